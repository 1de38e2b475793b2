package app.electronics;

import android.view.View;
import android.widget.AdapterView;

/**
 * Refreshes the four-digit SMD resistance when the first digit changes, allowing only one "R".
 */
public class SmdResistorDigit1Listener implements AdapterView.OnItemSelectedListener {
    public final ResistorSmd4DigitFragment fragment;

    /**
     * Creates a listener associated to the given fragment instance.
     *
     * @param f Fragment instance to which the listener is associated.
     */
    public SmdResistorDigit1Listener(ResistorSmd4DigitFragment f) {
        fragment = f;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Only one digit may be "R" at a time.
        if ((pos == 10)
                && ((fragment.digit2Spinner.getSelectedItemPosition() == 10) || (fragment.digit3Spinner.getSelectedItemPosition() == 10)))
            fragment.digit1Spinner.setSelection(0);
        fragment.updateResistance();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
