package app.electronics;

import android.view.View;
import android.widget.AdapterView;

/**
 * Shows the label for the chosen tolerance code, then recomputes the reading.
 */
public class TantalumToleranceListener implements AdapterView.OnItemSelectedListener
{
    public final CapTantalumFragment fragment;

    /**
     * Creates a listener associated to the given fragment instance.
     *
     * @param f Fragment instance to which the listener is associated.
     */
    public TantalumToleranceListener(CapTantalumFragment f) {
        fragment = f;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // pos indexes toleranceLabels, which must stay parallel to toleranceCodes, the array the
        // spinner shows.
        fragment.toleranceText.setText(fragment.toleranceLabels[pos]);
        fragment.updateDisplay();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
