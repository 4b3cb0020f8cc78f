/*
 * Checks the ad bootstrap under Robolectric. A Runnable queued before the splash starts must run
 * exactly once and leave the queue empty, and an interstitial load with no ad must still fire
 * interstitialCallback and leave interstitialLoaded false.
 */
package com.calteria.watermarkcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calteria.watermarkcamera.ads.AdBanner;
import com.calteria.watermarkcamera.ads.AdBootstrap;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The ad SDK starts on the splash and runs what waited for it; the interstitial gets no fill. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * The AdBootstrap flags are static and outlive a single test, so they are reset here; each
     * test then starts with the SDK not started, whatever order the tests run in.
     */
    @Before
    public void notStarted() {
        AdBootstrap.initRequested = false;
        AdBootstrap.initialized = false;
        AdBootstrap.initFinished = false;
    }

    @Test
    public void splashStartsSdkAndQueuedTasksRunOnce() {
        AtomicInteger runs = new AtomicInteger();
        // The queued task only counts its runs, so runs reaches 1 if finishing the start drains
        // the queue once, and 2 would mean it ran twice.
        AdBootstrap.pendingCallbacks.add((Runnable) runs::incrementAndGet);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Idling the main looper runs the start result and the queued tasks that were posted
        // during setup before the asserts read them.
        ShadowLooper.idleMainLooper();
        assertTrue(AdBootstrap.initialized);
        assertTrue(AdBootstrap.initFinished);
        assertEquals(1, runs.get());
        assertTrue(AdBootstrap.pendingCallbacks.isEmpty());
    }

    @Test
    public void interstitialWithoutFillRunsItsCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger gone = new AtomicInteger();
        // The callback counts calls, so gone equals 1 only if the failed load called it exactly
        // once.
        AdBanner.interstitialCallback = gone::incrementAndGet;
        AdBanner.loadInterstitial(activity);
        ShadowLooper.idleMainLooper();
        assertEquals(1, gone.get());
        assertFalse(AdBanner.interstitialLoaded);
        // Cleared so the static callback does not carry over into later tests.
        AdBanner.interstitialCallback = null;
    }
}
