package app.electronics;

import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps one band swatch in step with a spinner: each selection colours band3Layout from
 * digitColors at the chosen position and then asks the fragment to recompute.
 */
public class MultiplierColorListener2 implements AdapterView.OnItemSelectedListener
{
	public final SixBandResistorFragment fragment;

	public MultiplierColorListener2(SixBandResistorFragment restorFragment)
	{
		fragment = restorFragment;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		// The position indexes digitColors directly, so the spinner must offer no more entries
		// than that array holds.
		fragment.band3Layout.setBackgroundColor(fragment.getResources().getColor(fragment.digitColors[position]));
		fragment.updateResistance();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
	}

}
