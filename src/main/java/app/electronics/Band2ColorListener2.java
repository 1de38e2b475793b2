/*
 * Keeps one band swatch in step with a spinner: each selection colours band5Layout from
 * toleranceColors at the chosen position and then asks the fragment to recompute.
 */
package app.electronics;

import android.view.View;
import android.widget.AdapterView;

public class Band2ColorListener2 implements AdapterView.OnItemSelectedListener
{
	public final SixBandResistorFragment fragment;

	public Band2ColorListener2(SixBandResistorFragment restorFragment)
	{
		fragment = restorFragment;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		// The position indexes toleranceColors directly, so the spinner must offer no more entries
		// than that array holds.
		fragment.band5Layout.setBackgroundColor(fragment.getResources().getColor(fragment.toleranceColors[position]));
		fragment.updateResistance();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{

	}
}
