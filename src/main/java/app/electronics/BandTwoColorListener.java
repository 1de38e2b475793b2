package app.electronics;

import android.view.View;
import android.widget.AdapterView;

/**
 * This class/object will update the resistance on the activity when the color of
 * band two is changed
 */

public class BandTwoColorListener implements AdapterView.OnItemSelectedListener{

    public final ElectronicResistorFragment fragment;

    public BandTwoColorListener(ElectronicResistorFragment electronicResistorFragment) {
        this.fragment = electronicResistorFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The band colour comes from secondDigitColors at the chosen position, so that array must
        // follow the spinner's item order.
        fragment.band2Layout.setBackgroundColor(fragment.getResources().getColor(fragment.secondDigitColors[position]));
        fragment.updateResult();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
