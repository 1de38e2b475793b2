package app.thermo.ui;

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
        // Dismisses the dialog first, then passes the activity to a_2.a.
        activity.dialog.dismiss();
        a.b.g.a.a_2.a(activity);
    }
}
