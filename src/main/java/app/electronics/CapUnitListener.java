/*
 * Recomputes the capacitance in SmdCapacitorFragment when a unit is picked; updateCapacitance
 * reads the unit position back from the fragment's spinner and rescales from picofarads.
 */
package app.electronics;

import android.view.View;
import android.widget.AdapterView;

public class CapUnitListener implements AdapterView.OnItemSelectedListener {

    public final SmdCapacitorFragment fragment;

    public CapUnitListener(SmdCapacitorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.updateCapacitance();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
