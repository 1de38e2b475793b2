package app.thermo.ui;

import android.app.ProgressDialog;

import rtd.thermocouple.smdcomponants.NewRTD_CalcActivity;

/**
 * Shows the activity's static interstitial and then dismisses the progress dialog that was shown
 * while waiting.
 */
public class ShowActivityDialogRunnable implements Runnable {

    public final NewRTD_CalcActivity activity;
    public final ProgressDialog progressDialog;

    public ShowActivityDialogRunnable(NewRTD_CalcActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    public void run() {
        // An exception from show() skips dismiss(), leaving the dialog on screen.
        try {
            NewRTD_CalcActivity.interstitialAd.show();
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
