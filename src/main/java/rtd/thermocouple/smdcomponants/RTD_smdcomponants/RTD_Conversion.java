/*
 * Hosts a menu screen whose buttons open the hole-resistor, SMD resistor, SMD capacitor and start
 * screens, and it manages one interstitial ad kept in a static field that every instance shares.
 * onCreate destroys any earlier ad, creates a new one, starts loading it with video caching and
 * attaches a listener built from this activity. onDestroy destroys the ad and clears the field.
 * showInterstitialAd acts only once the ad reports it is loaded, and then shows a blocking
 * progress dialog that it hands to a delayed runnable.
 */
package rtd.thermocouple.smdcomponants.RTD_smdcomponants;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import app.electronics.DialogDismissRunnable;
import app.electronics.InterstitialAdLoadListener;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;

import java.util.EnumSet;

import rtd.thermocouple.smdcomponants.NewRTD_StartActivity;
import rtd.thermocouple.smdcomponants.resistor.R;

public class RTD_Conversion extends AppCompatActivity {
    public static InterstitialAd interstitialAd;
    /**
     * Each button handler takes the clicked View so that a layout's onClick attribute can name it,
     * and it starts its target screen with an explicit Intent without finishing this one.
     */
    public void btn_hole_Res(View v) {
        startActivity(new Intent(this, RTD_ElectronicHoleResistor.class));
    }

    public void btn_smd_Res(View v) {
        startActivity(new Intent(this, RTD_ElectronicSMD_Resistor.class));
    }

    public void btn_exit(View v) {
        startActivity(new Intent(this, NewRTD_StartActivity.class));
    }
    public void btn_smd_Cap(View v) {
        startActivity(new Intent(this, RTD_ElectronicSMD_Capacitor.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversion);
        getSupportActionBar().setTitle("SMD Componants");


        // The SDK is initialized before the ad object below is created and loaded.
        AudienceNetworkAds.initialize(this);
        ProgressDialog progressDialog = new ProgressDialog(this);
        // Each creation replaces the static ad, so only the latest screen's ad is kept; the
        // replaced one is destroyed.
        if (interstitialAd != null) interstitialAd.destroy();
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        // Loading is requested with video assets cached, and showInterstitialAd later checks the
        // result through isAdLoaded.
        interstitialAd.loadAd(EnumSet.of(CacheFlag.VIDEO));
        InterstitialAdLoadListener FB_adListener = new InterstitialAdLoadListener(this);
        // Set the ad listener.
        interstitialAd.setAdListener(FB_adListener);
    }

    public void showInterstitialAd() {

        // Nothing happens when the field is null, as after onDestroy, or while the ad is still
        // loading.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading Ads");
            progressDialog.setCanceledOnTouchOutside(false);
            // Neither back nor an outside tap can close the dialog, so closing it is left to code
            // that holds a reference to it, such as the runnable posted below.
            progressDialog.setCancelable(false);
            progressDialog.show();
            Handler postDialogDismissHandler = new Handler();
            Runnable postDialogDismissRunnable = new DialogDismissRunnable(this,progressDialog);
            // The Handler is bound to the looper of the calling thread and runs the runnable 1000
            // ms, or one second, after the dialog appears.
            postDialogDismissHandler.postDelayed(postDialogDismissRunnable, 1000);
        }
    }

    @Override
    public void onDestroy() {
        // The ad holds this screen: destroy it and drop the shared reference.
        if (interstitialAd != null) interstitialAd.destroy();
        // With the field cleared, a later showInterstitialAd call does nothing until another
        // instance's onCreate sets a new ad.
        interstitialAd = null;
        super.onDestroy();
    }
}
