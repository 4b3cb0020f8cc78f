/*
 * Covers the first-launch consent flow. Each test builds StartActivity, idles the looper until the
 * delayed dialog shows, and then clicks one of its views. Agreeing stores privacy_accepted as
 * true, starts SplashActivity, dismisses the dialog and finishes. Refusing shows a toast, finishes
 * and stores nothing. When consent is already stored, no choice is needed and the splash starts
 * after a delay.
 */
package com.calteria.watermarkcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The consent dialog on a first launch, its links and choices; a later launch goes on. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * 600 ms of simulated time must be enough for the dialog to show; the assert fails the test if
     * it is not showing by then.
     */
    private static Dialog consent(StartActivity activity) {
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Takes the next launch intent rather than peeking at it, so two calls in one test see two
     * different launches.
     */
    private static String next(StartActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }

    @Test
    public void agreeStoresConsentAndGoesToSplash() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog dialog = consent(activity);
        // The terms link opens TermsActivity while the dialog stays up, so a choice can still be
        // made afterwards.
        dialog.findViewById(R.id.userAgreement).performClick();
        assertEquals(TermsActivity.class.getName(), next(activity));
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.agreeButton).performClick();
        // Read through the application, because the default shared preferences are the same file
        // for every context of the app.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("privacy_accepted", false));
        assertEquals(SplashActivity.class.getName(), next(activity));
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refuseFinishesWithToast() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        consent(activity).findViewById(R.id.exitButton).performClick();
        assertEquals("您已拒绝隐私政策，应用将退出", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // contains is used rather than reading false, so the refusal must not write the key at
        // all.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).contains("privacy_accepted"));
    }

    @Test
    public void laterLaunchGoesToSplash() {
        // commit writes synchronously, so the stored consent is in place before the activity is
        // built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("privacy_accepted", true).commit();
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Twice the dialog helper's 600 ms of simulated time is allowed before the splash launch
        // must have happened.
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);
        assertEquals(SplashActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }
}
