package app.electronics;

import android.view.View;
import android.widget.AdapterView;

/**
 * Recomputes the tantalum reading whenever the multiplier digit changes.
 */
public class TantalumMultiplierListener implements AdapterView.OnItemSelectedListener
{
    public final CapTantalumFragment fragment;

    /**
     * Creates a listener associated to the given fragment instance.
     *
     * @param f Fragment instance to which the listener is associated.
     */
    public TantalumMultiplierListener(CapTantalumFragment f) {
        fragment = f;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // updateDisplay reads the multiplier position itself, so only a refresh is needed here.
        fragment.updateDisplay();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
