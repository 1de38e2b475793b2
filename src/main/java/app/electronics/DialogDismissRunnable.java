package app.electronics;

import android.app.ProgressDialog;

import rtd.thermocouple.smdcomponants.RTD_smdcomponants.RTD_Conversion;

/**
 * Shows the shared static interstitial and then closes the progress dialog.
 */
public class DialogDismissRunnable implements Runnable
{
	public final RTD_Conversion conversion;
	public final ProgressDialog dialog;

	public DialogDismissRunnable(RTD_Conversion activity, ProgressDialog progressDialog)
	{
		conversion = activity;
		dialog = progressDialog;
	}


	@Override
	public void run()
	{
		// The dialog is dismissed first, so it closes even if show throws; only a stack trace is
		// printed then.
		try
		{
			dialog.dismiss();
			RTD_Conversion.interstitialAd.show();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
