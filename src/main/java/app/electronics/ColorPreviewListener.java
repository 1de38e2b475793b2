/*
 * Reacts to a spinner selection by painting band1Layout with the matching band1ColorIds color,
 * then asking the fragment to recalculate its displayed result.
 */
package app.electronics;

import android.view.View;
import android.widget.AdapterView;

public class ColorPreviewListener implements AdapterView.OnItemSelectedListener {
    public final FiveBandResistorFragment fragment;

    public ColorPreviewListener(FiveBandResistorFragment fragment)
    {   this.fragment = fragment;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View itemSelected, int selectedItemPosition, long selectedId) {
        // The color is looked up through getResources, so the fragment must be attached when a
        // selection arrives.
        fragment.band1Layout.setBackgroundColor(fragment.getResources().getColor( fragment.band1ColorIds[selectedItemPosition]));
        fragment.updateResult();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
