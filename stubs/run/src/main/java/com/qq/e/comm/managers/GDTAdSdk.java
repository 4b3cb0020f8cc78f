// Stand-in for the ad SDK (com.qq.e, not available here): it starts and sells nothing.
package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class GDTAdSdk {

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    /**
     * This does nothing here, while the SDK initialises itself with appId.
     */
    public static void initWithoutStart(Context context, String appId) {
    }

    /** Answers success on the main thread, as the SDK does once it reached its network. */
    public static void start(OnStartListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onStartSuccess);
    }
}
