/*
 * Re-hides the splash screen's system bars whenever system UI visibility changes, such as when the
 * bars reappear after a touch; both mode values take the same action.
 */
package app.listener;

import android.view.View;

import com.calteria.watermarkcamera.SplashActivity;

public final class SplashUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    public final int mode;

    public final SplashActivity activity;

    public SplashUiVisibilityListener(SplashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        switch (this.mode) {
            case 0:
                this.activity.hideSystemUi();
                return;
            default:
                this.activity.hideSystemUi();
                return;
        }
    }
}
