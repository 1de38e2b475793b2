/*
 * Updates the temperature-coefficient band: on selection it colours band6Layout and prints the
 * coefficient in ppm/K, without asking the fragment to recompute the resistance.
 */
package app.electronics;

import android.view.View;
import android.widget.AdapterView;

public class ResistorValueListener implements AdapterView.OnItemSelectedListener
{
	public final SixBandResistorFragment fragment;

	public ResistorValueListener(SixBandResistorFragment restorFragment)
	{
		fragment = restorFragment;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		// Reads band6Spinner's selected position rather than the callback's position argument.
		fragment.band6Layout.setBackgroundColor(fragment.getResources().getColor(fragment.tempCoefColors[fragment.band6Spinner.getSelectedItemPosition()]));
		// The int cast drops any fraction, e.g. 15.0 prints as "  (15 ppm/K)".
		fragment.tempCoefView.setText("  (" + (int)fragment.tempCoefValues[fragment.band6Spinner.getSelectedItemPosition()] + " ppm/K)");
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
	}

}
