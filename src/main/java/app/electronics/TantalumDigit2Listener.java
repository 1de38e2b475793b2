package app.electronics;

import android.view.View;
import android.widget.AdapterView;

/**
 * Recomputes the tantalum reading whenever the second digit changes.
 */
public class TantalumDigit2Listener implements AdapterView.OnItemSelectedListener
{
    public final CapTantalumFragment fragment;

    /**
     * Creates a listener associated to the given fragment instance.
     *
     * @param f Fragment instance to which the listener is associated.
     */
    public TantalumDigit2Listener(CapTantalumFragment f) {
        fragment = f;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // updateDisplay reads the current position from the spinner, so pos is not passed on.
        fragment.updateDisplay();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
