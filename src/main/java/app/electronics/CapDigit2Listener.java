/*
 * On any item selection, asks the owning SmdCapacitorFragment to recompute its code reading and
 * capacitance from all its spinners; the selected position argument is not used.
 */
package app.electronics;

import android.view.View;
import android.widget.AdapterView;

public class CapDigit2Listener implements AdapterView.OnItemSelectedListener {

    public final SmdCapacitorFragment fragment;

    public CapDigit2Listener(SmdCapacitorFragment fragment) {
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
