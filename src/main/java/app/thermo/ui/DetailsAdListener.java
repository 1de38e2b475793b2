/*
 * Interstitial ad callback for NewRTD_DetailsActivity; the only callback with a body is
 * onAdLoaded, which calls the activity's showInterstitialAd().
 */
package app.thermo.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import rtd.thermocouple.smdcomponants.NewRTD_DetailsActivity;

public class DetailsAdListener implements InterstitialAdListener {

    public final NewRTD_DetailsActivity activity;

    public DetailsAdListener(NewRTD_DetailsActivity activity) {
        this.activity = activity;
    }

    public void onAdClicked(Ad ad) {}

    public void onAdLoaded(Ad ad) {
        activity.showInterstitialAd();
    }

    /**
     * Load errors and all display events fall through with no action, so a failure produces
     * nothing the user can see.
     */
    public void onError(Ad ad, AdError adError) {}

    public void onInterstitialDismissed(Ad ad) {}

    public void onInterstitialDisplayed(Ad ad) {}

    public void onLoggingImpression(Ad ad) {}
}
