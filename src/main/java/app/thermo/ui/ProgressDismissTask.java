package app.thermo.ui;

import android.app.ProgressDialog;

import rtd.thermocouple.smdcomponants.NewRTD_DetailsActivity;

public class ProgressDismissTask implements Runnable {

    final public NewRTD_DetailsActivity activity;
    final public ProgressDialog dialog;

    public ProgressDismissTask(NewRTD_DetailsActivity activity, ProgressDialog dialog)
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
            NewRTD_DetailsActivity.interstitialAd.show();
        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }
}
