package app.electronics;

import android.view.View;
import android.widget.AdapterView;

/**
 * Recomputes the resistor reading when the third digit changes.
 */
public class ResistorDigit3Listener implements AdapterView.OnItemSelectedListener
{
    public final ResistorThreeDigitFragment fragment;

    /**
     * Creates a listener associated to the given fragment instance.
     *
     * @param f Fragment instance to which the listener is associated.
     */
    public ResistorDigit3Listener(ResistorThreeDigitFragment f) {
        fragment = f;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Digit 3 offers no "R", so no conflict check is needed.
        fragment.updateDisplay();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
