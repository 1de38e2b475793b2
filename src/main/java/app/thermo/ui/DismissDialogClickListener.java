package app.thermo.ui;

import android.view.View;

import rtd.thermocouple.smdcomponants.NewRTD_StartActivity;

/**
 * Closes the start activity's dialog on click. It reads activity.dialog only at click time, so it
 * dismisses whichever dialog that field holds then.
 */
public class DismissDialogClickListener implements View.OnClickListener {

    final public NewRTD_StartActivity activity;

    public DismissDialogClickListener(NewRTD_StartActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.dialog.dismiss();
    }
}
