package app.electronics;

import android.view.View;
import android.widget.AdapterView;

/**
 * Tolerance band selection. Colors band5Layout from toleranceColors and refreshes the displayed
 * result.
 */
public class Band4ColorListener implements AdapterView.OnItemSelectedListener {
    public final FiveBandResistorFragment fragment;

    public Band4ColorListener(FiveBandResistorFragment fragment)
    {   this.fragment = fragment;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View itemSelected, int selectedItemPosition, long selectedId) {
        // The position must index toleranceColors, whose order must match the tolerance adapter.
        fragment.band5Layout.setBackgroundColor(fragment.getResources().getColor( fragment.toleranceColors[selectedItemPosition]));
        fragment.updateResult();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
