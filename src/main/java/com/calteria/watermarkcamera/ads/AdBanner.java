package com.calteria.watermarkcamera.ads;

import android.app.Activity;
import android.util.Log;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * Static holders for the current interstitial and its Activity. The banner composable is
 * YlhBannerAd (YlhBannerAd.kt).
 */
public abstract class AdBanner {

    public static Activity currentActivity;

    public static UnifiedInterstitialAD interstitialAd;

    public static volatile boolean interstitialLoaded;

    public static long lastShownAt;

    /** Run once the interstitial is gone: closed, or failed to load or render. */
    public static Runnable interstitialCallback;

    // Another spelling callers use for interstitialLoaded: the build maps it onto that field
    // (stubs/mapping/ads.txt), so it is never read or written.
    public static volatile boolean interstitialReady;

    /**
     * Replaces any previous interstitial, so at most one is held; a finishing Activity is ignored
     * and the old ad is kept.
     */
    public static void loadInterstitial(Activity activity) {
        if (activity.isFinishing()) return;
        // Kept statically until the next call replaces it or HomeActivity's onDestroy clears it.
        AdBanner.currentActivity = activity;
        try {
            if (AdBanner.interstitialAd != null) {
                AdBanner.interstitialAd.close();
            }
            if (AdBanner.interstitialAd != null) {
                AdBanner.interstitialAd.destroy();
            }
        } catch (Throwable ignored) {
            // releasing the previous ad is best effort
        }
        // Cleared even when close or destroy threw, so the old instance is never reused.
        AdBanner.interstitialAd = null;
        AdBanner.interstitialLoaded = false;
        // The field is assigned before loadAD, so code reading interstitialAd while loading sees
        // the new instance.
        UnifiedInterstitialAD ad = AdBanner.interstitialAd =
                new UnifiedInterstitialAD(activity, "YOUR_INTERSTITIAL_POS_ID", new InterstitialAdListener());
        try {
            // A throwing load is only logged; interstitialLoaded stays false.
            ad.loadAD();
        } catch (Throwable error) {
            Log.e("InterstitialAd", "loadAD failed", error);
        }
    }
}
