/*
 * Static-state listener for the interstitial requested through AdBanner. On a successful render it
 * marks the ad loaded and shows it over AdBanner.currentActivity if that screen is still alive. A
 * missing ad, a render failure and a closed ad all end in done, which clears the loaded flag and
 * runs AdBanner.interstitialCallback. All state lives in AdBanner's static fields.
 */
package com.calteria.watermarkcamera.ads;

import android.util.Log;

import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

/**
 * Listener of the interstitial that AdBanner.loadInterstitial requests: a rendered ad is marked
 * loaded and shown over AdBanner.currentActivity; once it is gone, or nothing came, the ad is no
 * longer loaded and AdBanner.interstitialCallback runs.
 */
public final class InterstitialAdListener implements UnifiedInterstitialADListener {

    @Override
    public void onADReceive() {
        Log.d("InterstitialAd", "onADReceive");
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onNoAD(AdError error) {
        Log.w("InterstitialAd", "onNoAD: " + error.getErrorCode() + " " + error.getErrorMsg());
        done();
    }

    @Override
    public void onADOpened() {
    }

    @Override
    public void onADExposure() {
    }

    @Override
    public void onADClicked() {
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onADClosed() {
        done();
    }

    @Override
    public void onRenderSuccess() {
        // The flag is set even when the checks below prevent showing.
        AdBanner.interstitialLoaded = true;
        // Shows only when an ad object exists and the target activity is present and not
        // finishing; lastShownAt records when it was shown.
        if (AdBanner.interstitialAd != null && AdBanner.currentActivity != null
                && !AdBanner.currentActivity.isFinishing()) {
            AdBanner.interstitialAd.show(AdBanner.currentActivity);
            AdBanner.lastShownAt = System.currentTimeMillis();
        }
    }

    @Override
    public void onRenderFail() {
        Log.w("InterstitialAd", "onRenderFail");
        done();
    }

    private static void done() {
        // The flag is cleared before the callback runs, so a callback that reads
        // interstitialLoaded sees false.
        AdBanner.interstitialLoaded = false;
        Runnable callback = AdBanner.interstitialCallback;
        if (callback != null) {
            // The callback is read into a local first, so a null check and a run see the same
            // object.
            callback.run();
        }
    }
}
