/*
 * Listens to a Facebook Audience Network interstitial and calls back into the conversion activity
 * to show it as soon as it has loaded; every other ad event is ignored.
 */
package app.electronics;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import rtd.thermocouple.smdcomponants.RTD_smdcomponants.RTD_Conversion;

public class InterstitialAdLoadListener implements InterstitialAdListener
{
	public final RTD_Conversion conversion;

	public InterstitialAdLoadListener(RTD_Conversion conversion)
	{
		this.conversion = conversion;
	}

	@Override
	public void onInterstitialDisplayed(Ad ad)
	{}

	@Override
	public void onInterstitialDismissed(Ad ad)
	{
	}

	@Override
	public void onError(Ad ad, AdError adError)
	{
	}

	@Override
	public void onAdLoaded(Ad ad)
	{
		// Calling show from here means it waits for the load to finish.
		conversion.showInterstitialAd();
	}

	@Override
	public void onAdClicked(Ad ad)
	{
	}

	@Override
	public void onLoggingImpression(Ad ad)
	{
	}
}
