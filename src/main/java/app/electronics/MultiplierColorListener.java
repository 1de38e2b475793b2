package app.electronics;

import android.view.View;
import android.widget.AdapterView;

/**
 * This class/object will update the resistance on the activity when the color of
 * band four is changed
 */

public class MultiplierColorListener implements AdapterView.OnItemSelectedListener{

    public final ElectronicResistorFragment fragment;

    public MultiplierColorListener(ElectronicResistorFragment electronicResistorFragment) {
        this.fragment = electronicResistorFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Despite the class name, band four is coloured from toleranceColors, which must follow
        // the spinner's item order.
        fragment.band4Layout.setBackgroundColor(fragment.getResources().getColor(fragment.toleranceColors[position]));
        fragment.updateResult();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
