package app.thermo.ui;

import android.content.Intent;
import android.view.View;

import rtd.thermocouple.smdcomponants.NewRTD_StartActivity;
import rtd.thermocouple.smdcomponants.RTDcalulator;

/**
 * Opens RTDcalulator from the start activity when the bound view is clicked. It uses an explicit
 * Intent with no extras or flags, so nothing is passed to the new screen.
 */
public class OpenCalculatorClickListener implements View.OnClickListener {

    final public NewRTD_StartActivity activity;

    public OpenCalculatorClickListener(NewRTD_StartActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(activity, RTDcalulator .class);
        activity.startActivity(intent);
    }
}
