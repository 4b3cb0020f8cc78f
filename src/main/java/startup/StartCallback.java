/*
 * Both callbacks report the start result through the static DispatchingCallback.onGdtInitResult;
 * the failure path also logs the exception under the AdsInitializer tag.
 */
package startup;

import android.util.Log;

import app.ads.DispatchingCallback;

import com.qq.e.comm.managers.GDTAdSdk;

/**
 * Start listener of the GDT ad SDK: hands the start result to the callback's
 * DispatchingCallback.onGdtInitResult.
 */
public final class StartCallback implements GDTAdSdk.OnStartListener {

    public final DispatchingCallback callback;

    public StartCallback(DispatchingCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onStartSuccess() {
        DispatchingCallback.onGdtInitResult(true);
    }

    @Override
    public final void onStartFailed(Exception e) {
        Log.e("AdsInitializer", "GDT start error", e);
        DispatchingCallback.onGdtInitResult(false);
    }
}
