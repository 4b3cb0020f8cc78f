/*
 * Drives the splash screen's ad step in three modes. Mode 0 only reposts mode 2 onto the UI
 * thread; mode 1 is a fallback that leaves for the next screen when no splash ad object exists
 * yet; mode 2 and any other value load the splash ad when the ad setup reports ready, otherwise
 * leave the same way. Each path skips its work once the activity is finishing.
 */
package app.listener;

import android.text.TextUtils;
import android.util.Log;

import com.calteria.watermarkcamera.SplashActivity;
import com.calteria.watermarkcamera.ads.AdBootstrap;
import com.calteria.watermarkcamera.feature.onboarding.OnboardingActivity;

public final class SplashRunnable implements Runnable {
    public final int mode;
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = mode;

        switch (i) {
            case 0:
                // runOnUiThread runs the new runnable at once when already on the UI thread and
                // queues it otherwise, so mode 0 can be started from a background thread.
                activity.runOnUiThread(new SplashRunnable(activity, 2));
                return;

            case 1:
                SplashActivity activity = this.activity;
                if (!activity.isFinishing() && activity.splashAd == null) {
                    Log.w("SplashActivity", "GDT not ready in time, skip splash ad");
                    if (!activity.isFinishing()) {
                        try {
                            // Exceptions from launching the next screen are swallowed so finish()
                            // still runs and the splash screen closes.
                            OnboardingActivity.launchAppropriateScreen(activity);
                        } catch (Exception ignored) {
                        }
                        activity.finish();
                    }
                }
                return;

            default:
                SplashActivity activity2 = this.activity;
                if (!activity2.isFinishing()) {
                    if (AdBootstrap.ready) {
                        String stringExtra = activity2.getIntent().getStringExtra("pos_id");
                        if (TextUtils.isEmpty(stringExtra)) {
                            // A missing or empty pos_id extra falls back to this fixed placement
                            // id.
                            stringExtra = "6440202433313163";
                        }
                        activity2.loadSplashAd(activity2, stringExtra, activity2);
                    } else {
                        Log.w("SplashActivity", "GDT start failed, skip splash ad");
                        if (!activity2.isFinishing()) {
                            try {
                                OnboardingActivity.launchAppropriateScreen(activity2);
                            } catch (Exception ignored) {
                            }
                            activity2.finish();
                        }
                    }
                }
                return;
        }
    }
}
