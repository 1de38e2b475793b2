/*
 * Shows an interstitial ad as soon as one has loaded by calling showInterstitialAd on the main
 * activity it was built with. All other ad callbacks, errors included, are empty.
 */
package app.rtd.resistor;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import rtd.thermocouple.smdcomponants.RTD_resistor.RTD_MainActivity;

public class InterstitialAdCallback implements InterstitialAdListener {

    final public RTD_MainActivity activity;

    public InterstitialAdCallback(RTD_MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad)
    {

    }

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
        // The ad is shown on each successful load, so showing is driven only by this callback.
        activity.showInterstitialAd();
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
