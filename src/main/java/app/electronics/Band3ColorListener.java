/*
 * Keeps a reference to the five-band fragment and forwards each selection to it, so the band color
 * and the computed value change together.
 */
package app.electronics;

import android.view.View;
import android.widget.AdapterView;

/**
 * Multiplier band selection. Colors band4Layout from multiplierColors and then recomputes the
 * value.
 */
public class Band3ColorListener implements AdapterView.OnItemSelectedListener {
    public final FiveBandResistorFragment fragment;

    public Band3ColorListener(FiveBandResistorFragment fragment)
    {   this.fragment = fragment;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View itemSelected, int selectedItemPosition, long selectedId) {
        // The position indexes multiplierColors directly, so that array must list its colors in
        // the same order as the spinner's items.
        fragment.band4Layout.setBackgroundColor(fragment.getResources().getColor( fragment.multiplierColors[selectedItemPosition]));
        fragment.updateResult();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
