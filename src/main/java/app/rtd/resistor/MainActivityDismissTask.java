package app.rtd.resistor;

import android.app.ProgressDialog;

import rtd.thermocouple.smdcomponants.RTD_resistor.RTD_MainActivity;

public class MainActivityDismissTask implements java.lang.Runnable {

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
        // The ad is shown before the dialog is dismissed; if show() throws, the dialog stays open
        // and the exception is only printed.
        try
        {
            RTD_MainActivity.interstitialAd.show();
            dialog.dismiss();
        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }
}
