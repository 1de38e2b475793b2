package app.electronics;

import android.view.View;
import android.widget.AdapterView;

/**
 * This class/object will update the resistance on the activity when the color of
 * band three is changed
 */

public class BandThreeColorListener implements AdapterView.OnItemSelectedListener{

    public final ElectronicResistorFragment fragment;

    public BandThreeColorListener(ElectronicResistorFragment electronicResistorFragment) {
        this.fragment = electronicResistorFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Band three is coloured from multiplierColors, which must follow the spinner's item
        // order.
        fragment.band3Layout.setBackgroundColor(fragment.getResources().getColor(fragment.multiplierColors[position]));
        fragment.updateResult();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
