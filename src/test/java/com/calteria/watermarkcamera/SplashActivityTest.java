/*
 * Runs the real start sequence. StartActivity shows its consent dialog after a delay, and agreeing
 * yields the intent that launches SplashActivity. With the SDK flags reset, the splash must then
 * forward to onboarding and finish itself. The Config sets a plain Application, so the app's own
 * application class is not created for this test.
 */
package com.calteria.watermarkcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.calteria.watermarkcamera.ads.AdBootstrap;
import com.calteria.watermarkcamera.feature.onboarding.OnboardingActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** After consent the splash waits for the SDK, gets no fill and goes on to onboarding before its timeout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashActivityTest {

    @Test
    public void noFillAfterConsentGoesOnToOnboarding() {
        // Reset so that the splash performs the SDK start itself instead of finding it already
        // done.
        AdBootstrap.initRequested = false;
        AdBootstrap.initialized = false;
        AdBootstrap.initFinished = false;
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // 600 ms of main-looper time lets the delayed consent dialog appear, the same wait the
        // StartActivityTest helper uses.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        ShadowDialog.getLatestDialog().findViewById(R.id.agreeButton).performClick();
        Intent intent = shadowOf(start).getNextStartedActivity();
        // The splash is built from the exact intent the agree click produced, so any extras it
        // carries are kept.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Without a duration, idleMainLooper runs only tasks that are due now and does not advance
        // the clock, so the forward to onboarding must happen without waiting for any delayed
        // timeout.
        ShadowLooper.idleMainLooper();
        assertEquals(OnboardingActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
