/*
 * Interstitial ad callback for the RTDcalulator screen: a completed load triggers
 * calculator.showInterstitialAd(), and every other callback is empty.
 */
package app.thermo.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import rtd.thermocouple.smdcomponants.RTDcalulator;

public class CalculatorAdListener implements InterstitialAdListener {

    public final RTDcalulator calculator;

    public CalculatorAdListener(RTDcalulator calculator) {
        this.calculator = calculator;
    }

    public void onAdClicked(Ad ad) {}

    public void onAdLoaded(Ad ad) {
        calculator.showInterstitialAd();
    }

    /**
     * A load error does nothing here, so no ad appears and nothing is retried from this listener.
     */
    public void onError(Ad ad, AdError adError) {}

    public void onInterstitialDismissed(Ad ad) {}

    public void onInterstitialDisplayed(Ad ad) {}

    public void onLoggingImpression(Ad ad) {}
}
