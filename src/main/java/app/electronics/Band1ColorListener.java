/*
 * Reacts to a spinner selection by painting band2Layout with a color from the fragment's
 * band1ColorIds, then asking the fragment to recalculate its displayed result.
 */
package app.electronics;

import android.view.View;
import android.widget.AdapterView;

public class Band1ColorListener implements AdapterView.OnItemSelectedListener {
    public final FiveBandResistorFragment fragment;

    public Band1ColorListener(FiveBandResistorFragment fragment)
    {   this.fragment = fragment;

    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View itemSelected, int selectedItemPosition, long selectedId) {
        // The selected position indexes band1ColorIds directly, so that array must cover every
        // spinner item.
        fragment.band2Layout.setBackgroundColor(fragment.getResources().getColor( fragment.band1ColorIds[selectedItemPosition]));
        fragment.updateResult();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
