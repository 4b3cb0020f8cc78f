package com.calteria.watermarkcamera.ads;

import android.app.Activity;
import android.util.Log;

import androidx.compose.foundation.layout.w0_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.m_2;
import androidx.compose.ui.platform.e1_2;
import androidx.compose.ui.platform.p0;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import n1.e_2;

/**
 * Static holders for the current interstitial and its Activity, plus the composable that places a
 * banner.
 */
public abstract class AdBanner {

    public static Activity currentActivity;

    public static UnifiedInterstitialAD interstitialAd;

    public static volatile boolean interstitialLoaded;

    public static long lastShownAt;

    /**
     * Bit 0 of defaultsIndex set means modifier was not passed and the default modifier is used.
     */
    public static final void YlhBannerAd(m_2 modifier, j_2 composer, int changed, int defaultsIndex) {
        n_2 composerImpl = (n_2) composer;
        composerImpl.U(-816764870);
        int defaultMask = defaultsIndex & 1;
        int combinedChanged = changed;
        if (defaultMask != 0) {
            // The low bits of combinedChanged describe modifier: 6 for the default, otherwise 4 or
            // 2 depending on composerImpl.g(modifier).
            combinedChanged |= 6;
        } else if ((changed & 14) == 0) {
            combinedChanged |= composerImpl.g(modifier) ? 4 : 2;
        }
        // nothing changed since the last composition: skip
        if ((combinedChanged & 11) == 2 && composerImpl.A()) {
            composerImpl.O();
        } else {
            if (defaultMask != 0) modifier = androidx.compose.ui.j_2.b;
            Object localContext = composerImpl.l(p0.b);
            // The banner needs an Activity; with any other context nothing is laid out and only a
            // restart lambda with the original arguments is registered.
            Activity activity = localContext instanceof Activity ? (Activity) localContext : null;
            if (activity == null) {
                t1_2 scope = composerImpl.u();
                if (scope != null) scope.d = new YlhBannerAdKt$YlhBannerAd$activity$1(modifier, changed, defaultsIndex);
                return;
            }
            n1.b_2 density = (n1.b_2) composerImpl.l(e1_2.e);
            int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
            // keep the 320x50 banner ratio, but never go below 48dp
            float heightDp = density.w0(widthPixels / 6.4F);
            e_2 minHeight = new e_2(heightDp);
            e_2 minimumHeight = new e_2(48);
            // Any result below 48 is raised to 48.
            if (minHeight.compareTo(minimumHeight) < 0) minHeight = minimumHeight;
            composerImpl.T(-443680339);
            Object remembered = composerImpl.J();
            // A holder is created and stored only when J() returns i_2.a; otherwise the stored
            // holder is reused.
            if (remembered == i_2.a) {
                remembered = new BannerHolder();
                composerImpl.g0(remembered);
            }
            BannerHolder bannerHolder = (BannerHolder) remembered;
            composerImpl.s(false);
            v_2.c(activity, new YlhBannerAdKt$YlhBannerAd$1(bannerHolder), composerImpl);
            // The view factory gets the activity, the pixel width and the shared holder; the
            // height is the clamped minHeight.
            androidx.compose.ui.viewinterop.d_2.a(new YlhBannerAdKt$YlhBannerAd$2(activity, widthPixels, bannerHolder),
                    w0_2.f(w0_2.e(modifier), minHeight.a), YlhBannerAdKt$YlhBannerAd$3.a, composerImpl, 384, 0);
        }
        t1_2 scope = composerImpl.u();
        if (scope != null) scope.d = new YlhBannerAdKt$YlhBannerAd$4(modifier, changed, defaultsIndex);
    }

    /**
     * Replaces any previous interstitial, so at most one is held; a finishing Activity is ignored
     * and the old ad is kept.
     */
    public static void loadInterstitial(Activity activity) {
        if (activity.isFinishing()) return;
        // Kept statically until the next call replaces it.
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
        AdBanner.interstitialLoaded = false;
        // The field is assigned before loadAD, so code reading interstitialAd while loading sees
        // the new instance.
        UnifiedInterstitialAD ad = AdBanner.interstitialAd =
                new UnifiedInterstitialAD(activity, "YOUR_INTERSTITIAL_POS_ID", new coil.util.j_2());
        try {
            // A throwing load is only logged; interstitialLoaded stays false.
            ad.loadAD();
        } catch (Throwable error) {
            Log.e("InterstitialAd", "loadAD failed", error);
        }
    }
}
