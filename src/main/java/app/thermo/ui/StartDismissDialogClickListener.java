/*
 * Handles a click that leaves the app from the start screen's dialog. finishAffinity ends the
 * start activity and every activity below it in the current task that shares its affinity.
 */
package app.thermo.ui;

import android.support.v4.app.ActivityCompat;
import android.view.View;

import rtd.thermocouple.smdcomponants.NewRTD_StartActivity;

public class StartDismissDialogClickListener implements View.OnClickListener {

    final public NewRTD_StartActivity activity;

    public StartDismissDialogClickListener(NewRTD_StartActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Dismisses the dialog first, then finishes the app's task.
        activity.dialog.dismiss();
        ActivityCompat.finishAffinity(activity);
    }
}
