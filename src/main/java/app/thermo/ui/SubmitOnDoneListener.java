/*
 * Editor-action listener that turns the keyboard's Done action into a click on the submit button,
 * so the button's own click handler does the work.
 */
package app.thermo.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import rtd.thermocouple.smdcomponants.RTDcalulator;

public class SubmitOnDoneListener implements TextView.OnEditorActionListener {

    public final Button submitButton;

    public SubmitOnDoneListener(RTDcalulator calculator, Button submitButton) {
        this.submitButton = submitButton;
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitButton.callOnClick();
        }

        // Returning false leaves the action unconsumed, so the default handling still runs.
        return false;
    }
}
