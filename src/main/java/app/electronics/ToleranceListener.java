/*
 * Recomputes the six-band fragment's result whenever its spinner's selection changes, whatever
 * position is chosen; it changes no band colour.
 */
package app.electronics;

import android.view.View;
import android.widget.AdapterView;

public class ToleranceListener implements AdapterView.OnItemSelectedListener
{
	public final SixBandResistorFragment fragment;

	public ToleranceListener(SixBandResistorFragment restorFragment)
	{
		fragment = restorFragment;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		fragment.updateResistance();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{

	}
}
