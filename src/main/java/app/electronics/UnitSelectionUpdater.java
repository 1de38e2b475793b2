/*
 * Recalculates the five-band fragment's result whenever the listened-to spinner's selection
 * changes, without recoloring any band layout.
 */
package app.electronics;

import android.view.View;
import android.widget.AdapterView;

public class UnitSelectionUpdater implements AdapterView.OnItemSelectedListener {
    public final FiveBandResistorFragment fragment;

    public UnitSelectionUpdater(FiveBandResistorFragment fragment)
    {   this.fragment = fragment;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View itemSelected, int selectedItemPosition, long selectedId) {
        // The fragment reads all spinner positions itself, so the position passed in here is not
        // needed.
        fragment.updateResult();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
