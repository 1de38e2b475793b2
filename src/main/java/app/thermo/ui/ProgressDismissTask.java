package app.thermo.ui;

import android.app.ProgressDialog;

import rtd.thermocouple.smdcomponants.NewRTD_DetailsActivity;

public class ProgressDismissTask implements java.lang.Runnable {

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
        // The ad is shown before the dialog is dismissed; if show() throws, the dialog stays open
        // and the exception is only printed.
        try
        {
            NewRTD_DetailsActivity.interstitialAd.show();
            dialog.dismiss();
        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }
}
