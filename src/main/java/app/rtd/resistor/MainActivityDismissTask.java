package app.rtd.resistor;

import android.app.ProgressDialog;

import rtd.thermocouple.smdcomponants.RTD_resistor.RTD_MainActivity;

public class MainActivityDismissTask implements Runnable {

    final public RTD_MainActivity activity;
    final public ProgressDialog dialog;

    public MainActivityDismissTask(RTD_MainActivity activity, ProgressDialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run()
    {
        // The dialog is dismissed before the ad is shown, so it closes even if show() throws; the
        // exception is only printed.
        try
        {
            dialog.dismiss();
            RTD_MainActivity.interstitialAd.show();
        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }
}
