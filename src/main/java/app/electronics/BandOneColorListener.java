package app.electronics;

import android.view.View;
import android.widget.AdapterView;

/**
 * This class/object will update the resistance on the activity when the color of
 * band one is changed
 */

public class BandOneColorListener implements AdapterView.OnItemSelectedListener{

    public final ElectronicResistorFragment fragment;

    public BandOneColorListener(ElectronicResistorFragment electronicResistorFragment) {
        this.fragment = electronicResistorFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The band colour comes from firstDigitColors at the chosen position, so that array must
        // follow the spinner's item order.
        fragment.band1Layout.setBackgroundColor(fragment.getResources().getColor(fragment.firstDigitColors[position]));
        fragment.updateResult();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
