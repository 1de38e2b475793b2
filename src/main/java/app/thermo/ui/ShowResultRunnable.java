package app.thermo.ui;

import android.app.ProgressDialog;

import rtd.thermocouple.smdcomponants.RTDcalulator;

/**
 * Shows the calculator's interstitial and then closes the progress dialog once it is up.
 */
public class ShowResultRunnable implements Runnable {

    public final RTDcalulator calculator;
    public final ProgressDialog progressDialog;

    public ShowResultRunnable(RTDcalulator calculator, ProgressDialog progressDialog) {
        this.calculator = calculator;
        this.progressDialog = progressDialog;
    }

    public void run() {
        // dismiss() runs first, so the dialog closes even if show() throws and the exception is
        // caught.
        try {
            progressDialog.dismiss();
            calculator.interstitialAd.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
