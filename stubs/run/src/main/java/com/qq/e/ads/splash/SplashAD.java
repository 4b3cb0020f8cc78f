// Stand-in for the ad SDK (com.qq.e, not available here): a fetch answers no fill.
package com.qq.e.ads.splash;

import android.os.Handler;
import android.os.Looper;
import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final SplashADListener listener;

    /**
     * posId and fetchDelay are ignored here, unlike in the SDK.
     */
    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(5004, "no ad")));
    }
}
