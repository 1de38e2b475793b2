/*
 * Interstitial ad callback for NewRTD_CalcActivity that asks the activity to show its ad as soon
 * as loading finishes.
 */
package app.thermo.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import rtd.thermocouple.smdcomponants.NewRTD_CalcActivity;

public class CalcActivityAdListener implements InterstitialAdListener {

    public final NewRTD_CalcActivity activity;

    public CalcActivityAdListener(NewRTD_CalcActivity activity) {
        this.activity = activity;
    }

    public void onAdClicked(Ad ad) {}

    public void onAdLoaded(Ad ad) {
        activity.showInterstitialAd();
    }

    /**
     * Errors, clicks, impressions and dismissal are ignored, so a failed load leads to no action
     * from this listener.
     */
    public void onError(Ad ad, AdError adError) {}

    public void onInterstitialDismissed(Ad ad) {}

    public void onInterstitialDisplayed(Ad ad) {}

    public void onLoggingImpression(Ad ad) {}
}
