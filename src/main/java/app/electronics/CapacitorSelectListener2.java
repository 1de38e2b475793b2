/*
 * Selection listener that makes the SMD capacitor fragment recompute its capacitance on every item
 * chosen in the spinner it is attached to.
 */
package app.electronics;

import android.view.View;
import android.widget.AdapterView;

/**
 * This class/object will update the capacitance on the activity
 */

public class CapacitorSelectListener2 implements AdapterView.OnItemSelectedListener {

    public final SmdCapacitorFragment fragment;

    public CapacitorSelectListener2(SmdCapacitorFragment capacitorFragment){
        this.fragment = capacitorFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The chosen position and id are dropped, and the fragment works out the value from its
        // own state.
        fragment.updateCapacitance();
    }

    /**
     * An empty selection triggers no recomputation.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
