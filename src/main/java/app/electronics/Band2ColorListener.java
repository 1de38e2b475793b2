/*
 * Reacts to a spinner selection by painting band3Layout with a color from the fragment's
 * band1ColorIds, then asking the fragment to recalculate its displayed result.
 */
package app.electronics;

import android.view.View;
import android.widget.AdapterView;

public class Band2ColorListener implements AdapterView.OnItemSelectedListener {
    public final FiveBandResistorFragment fragment;

    public Band2ColorListener(FiveBandResistorFragment fragment)
    {   this.fragment = fragment;

    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View itemSelected, int selectedItemPosition, long selectedId) {
        // band1ColorIds is shared with the other digit listeners, so one position yields the same
        // color in every digit band.
        fragment.band3Layout.setBackgroundColor(fragment.getResources().getColor( fragment.band1ColorIds[selectedItemPosition]));
        fragment.updateResult();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
