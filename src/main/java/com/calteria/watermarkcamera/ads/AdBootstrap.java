package com.calteria.watermarkcamera.ads;

import android.content.Context;
import android.util.Log;

import app.ads.DispatchingCallback;
import startup.StartCallback;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Shared entry point for starting the GDT ad SDK; the single instance's monitor serializes
 * initialization.
 */
public final class AdBootstrap {

    public static final AdBootstrap instance = new AdBootstrap();

    /**
     * Runnables waiting on initialization; after a failed attempt each is run once and the list is
     * emptied.
     */
    public static final CopyOnWriteArrayList pendingCallbacks = new CopyOnWriteArrayList();

    public static volatile boolean initRequested = false;
    public static volatile boolean initFailed = false;
    public static volatile boolean initInProgress = false;

    /** Whether the SDK started, set by its start result (DispatchingCallback.onGdtInitResult). */
    public static volatile boolean initialized = false;

    /** Set once the start result arrived, whether the start succeeded or not. */
    public static volatile boolean initFinished = false;

    // Other spellings callers use for the members above: the build maps each onto the one it
    // stands for (stubs/mapping/ads.txt), so these are never read or written.
    public static AdBootstrap INSTANCE;
    public static volatile boolean ready;
    public static volatile boolean isInitialized;
    public static CopyOnWriteArrayList<Runnable> queue;
    public static CopyOnWriteArrayList<Runnable> pendingTasks;

    /**
     * Double-checked start: the volatile read skips the lock once a start was requested, and the
     * second check inside the lock stops two threads that both passed the first from starting the
     * SDK twice.
     */
    public final void initialize(Context context) {
        if (initRequested) return;
        synchronized (this) {
            if (initRequested) return;
            try {
                // Only the application context goes to the SDK, so the calling Activity is not
                // held by it.
                Context appContext = context.getApplicationContext();
                DispatchingCallback callback = new DispatchingCallback(29);
                // Global settings are applied before initWithoutStart so they are in place when
                // the SDK initializes.
                GlobalSetting.setEnableMediationTool(true);
                GlobalSetting.setEnableCollectAppInstallStatus(false);
                GDTAdSdk.initWithoutStart(appContext, "YOUR_GDT_APP_ID");
                GDTAdSdk.start(new StartCallback(callback));
                // Set only after both SDK calls returned without throwing; a failed attempt leaves
                // it false, so a later call tries again.
                initRequested = true;
                Log.d("AdsInitializer", "GDT init requested");
            } catch (Exception e) {
                String msg = e.getMessage();
                Log.e("AdsInitializer", "Init failed: " + msg);
                initFailed = true;
                initInProgress = false;
                CopyOnWriteArrayList list = pendingCallbacks;
                java.lang.Iterable<Runnable> copy = list;
                // The copy-on-write list is iterated over a snapshot, so one callback removing or
                // adding entries cannot break the loop.
                for (Runnable callback : copy) {
                    try {
                        callback.run();
                    } catch (Throwable ignored) {
                        // a failing waiter must not stop the others from being notified
                    }
                }
                list.clear();
            }
        }
    }
}
