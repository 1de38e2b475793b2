package app.thermo.ui;

import android.content.Intent;
import android.view.View;

import rtd.thermocouple.smdcomponants.NewRTD_DetailsActivity;
import rtd.thermocouple.smdcomponants.NewRTD_StartActivity;

/**
 * Opens NewRTD_DetailsActivity from the start activity when the bound view is clicked. It uses an
 * explicit Intent with no extras or flags, so nothing is passed to the new screen.
 */
public class OpenDetailsClickListener implements View.OnClickListener {

    final public NewRTD_StartActivity activity;

    public OpenDetailsClickListener(NewRTD_StartActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(activity, NewRTD_DetailsActivity.class);
        activity.startActivity(intent);
    }
}
