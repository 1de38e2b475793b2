/*
 * Triggers a full recalculation in SmdCapacitorFragment whenever its spinner selects an item;
 * updateCapacitance reads the position back from the spinner rather than using the argument.
 */
package app.electronics;

import android.view.View;
import android.widget.AdapterView;

public class CapMultiplierListener implements AdapterView.OnItemSelectedListener {

    public final SmdCapacitorFragment fragment;

    public CapMultiplierListener(SmdCapacitorFragment fragment) {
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
