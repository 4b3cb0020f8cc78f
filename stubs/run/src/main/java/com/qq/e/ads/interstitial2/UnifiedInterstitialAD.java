// Stand-in for the ad SDK (com.qq.e, not available here): a load answers no fill.
package com.qq.e.ads.interstitial2;

import android.os.Handler;
import android.os.Looper;
import android.app.Activity;

import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(5004, "no ad")));
    }

    /**
     * show does nothing in this stub, while the SDK displays the loaded ad.
     */
    public void show(Activity activity) {
    }

    public void close() {
    }

    public void destroy() {
    }
}
