package app.electronics;

import android.view.View;
import android.widget.AdapterView;

/**
 * Recomputes the tantalum reading whenever the first digit changes.
 */
public class TantalumDigit1Listener implements AdapterView.OnItemSelectedListener
{
    public final CapTantalumFragment fragment;

    /**
     * Creates a listener associated to the given fragment instance.
     *
     * @param f Fragment instance to which the listener is associated.
     */
    public TantalumDigit1Listener(CapTantalumFragment f) {
        fragment = f;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // The new position is read back from the spinner inside updateDisplay, so pos is not
        // needed here.
        fragment.updateDisplay();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
