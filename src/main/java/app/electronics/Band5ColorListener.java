/*
 * Keeps one band swatch in step with a spinner: each selection colours band2Layout from
 * digitColors at the chosen position and then asks the fragment to recompute.
 */
package app.electronics;

import android.view.View;
import android.widget.AdapterView;

public class Band5ColorListener implements AdapterView.OnItemSelectedListener
{
	public final SixBandResistorFragment fragment;

	public Band5ColorListener(SixBandResistorFragment restorFragment)
	{
		fragment = restorFragment;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		// The position indexes digitColors directly, so the spinner must offer no more entries
		// than that array holds.
		fragment.band2Layout.setBackgroundColor(fragment.getResources().getColor(fragment.digitColors[position]));
		fragment.updateResistance();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
	}
}
