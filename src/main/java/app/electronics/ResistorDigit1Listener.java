package app.electronics;

import android.view.View;
import android.widget.AdapterView;

/**
 * Refreshes the three-digit resistor reading when the first digit changes, keeping at most one
 * "R".
 */
public class ResistorDigit1Listener implements AdapterView.OnItemSelectedListener
{
    public final ResistorThreeDigitFragment fragment;

    /**
     * Creates a listener associated to the given fragment instance.
     *
     * @param f Fragment instance to which the listener is associated.
     */
    public ResistorDigit1Listener(ResistorThreeDigitFragment f) {
        fragment = f;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Only one digit may be "R" at a time.
        if ((pos == 10) && (fragment.digit2Spinner.getSelectedItemPosition() == 10))
            fragment.digit1Spinner.setSelection(0);
        fragment.updateDisplay();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
