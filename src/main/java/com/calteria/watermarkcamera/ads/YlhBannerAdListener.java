/*
 * Receives banner ad callbacks and only logs: a failed load becomes a warning with its code and
 * message, a received ad a debug line; exposure, click, close and leaving the app do nothing.
 */
package com.calteria.watermarkcamera.ads;

import android.util.Log;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

public final class YlhBannerAdListener implements UnifiedBannerADListener {
    @Override
    public void onNoAD(AdError adError) {
        // A null error still logs, printing null for both code and message.
        Integer code = adError != null ? adError.getErrorCode() : null;
        String msg = adError != null ? adError.getErrorMsg() : null;
        Log.w("YlhBannerAd", "banner onNoAD: " + code + " " + msg);
    }

    @Override
    public void onADExposure() {
    }

    @Override
    public void onADReceive() {
        Log.d("YlhBannerAd", "banner onADReceive");
    }

    @Override
    public void onADClosed() {
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onADClicked() {
    }
}
