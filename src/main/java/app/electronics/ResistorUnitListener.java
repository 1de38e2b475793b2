package app.electronics;

import android.view.View;
import android.widget.AdapterView;

/**
 * Recomputes the resistor value when the output unit changes.
 */
public class ResistorUnitListener implements AdapterView.OnItemSelectedListener
{
    public final ResistorThreeDigitFragment fragment;

    /**
     * Creates a listener associated to the given fragment instance.
     *
     * @param f Fragment instance to which the listener is associated.
     */
    public ResistorUnitListener(ResistorThreeDigitFragment f) {
        fragment = f;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // updateDisplay reads the unit position itself and applies the matching factor.
        fragment.updateDisplay();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
