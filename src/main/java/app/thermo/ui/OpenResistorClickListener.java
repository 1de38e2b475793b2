package app.thermo.ui;

import android.content.Intent;
import android.view.View;

import rtd.thermocouple.smdcomponants.NewRTD_StartActivity;
import rtd.thermocouple.smdcomponants.RTD_resistor.RTD_MainActivity;

/**
 * Opens the resistor RTD_MainActivity from the start activity when the bound view is clicked. It
 * uses an explicit Intent with no extras or flags, so nothing is passed to the new screen.
 */
public class OpenResistorClickListener implements View.OnClickListener {

    final public NewRTD_StartActivity activity;

    public OpenResistorClickListener(NewRTD_StartActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(activity, RTD_MainActivity.class);
        activity.startActivity(intent);
    }
}
