/*
 * Spinner listener that only asks the colour band resistor fragment to refresh its result, without
 * changing any band's background colour.
 */
package app.electronics;

import android.view.View;
import android.widget.AdapterView;

/**
 * This class/object will update the resistance on the activity
 */

public class RefreshOnlyListener implements AdapterView.OnItemSelectedListener {

    public final ElectronicResistorFragment fragment;

    public RefreshOnlyListener(ElectronicResistorFragment electronicResistorFragment) {
        this.fragment = electronicResistorFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Which item was selected does not matter; the fragment's updateResult is called in every
        // case.
        fragment.updateResult();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
