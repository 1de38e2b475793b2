/*
 * Runnable that closes a progress dialog and then shows the interstitial stored in
 * NewRTD_CalcActivity's static interstitialAd field, printing and swallowing any Exception so it
 * does not escape run().
 */
package app.thermo.ui;

import android.app.ProgressDialog;

import rtd.thermocouple.smdcomponants.NewRTD_CalcActivity;

public class ShowActivityDialogRunnable implements Runnable {

    public final NewRTD_CalcActivity activity;
    public final ProgressDialog progressDialog;

    public ShowActivityDialogRunnable(NewRTD_CalcActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    public void run() {
        // dismiss() runs first, so an exception from show() leaves no dialog on screen.
        try {
            progressDialog.dismiss();
            // The ad is read from the static field when run() executes, not captured at
            // construction.
            NewRTD_CalcActivity.interstitialAd.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
