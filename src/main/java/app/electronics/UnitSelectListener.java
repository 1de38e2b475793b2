/*
 * Listener for the unit spinner that asks the four digit resistor fragment to recompute the
 * reading and resistance whenever a unit is selected.
 */
package app.electronics;

import android.view.View;
import android.widget.AdapterView;

/**
 * This class/object will update the resistance on the activity
 */

public class UnitSelectListener implements AdapterView.OnItemSelectedListener {

    public final ResistorSmd4DigitFragment fragment;

    public UnitSelectListener(ResistorSmd4DigitFragment resistorSmd4DigitFragment) {
        this.fragment=resistorSmd4DigitFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // updateResistance reads the unit position itself and uses it to pick the multiplier, so
        // the position argument is not needed here.
        fragment.updateResistance();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        
    }
}
