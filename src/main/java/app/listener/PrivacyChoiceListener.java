/*
 * Handles the two buttons of the privacy dialog: mode 0 rejects and closes the start screen, and
 * any other mode records acceptance, starts the ad setup and moves on to the splash screen.
 */
package app.listener;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.calteria.watermarkcamera.SplashActivity;
import com.calteria.watermarkcamera.StartActivity;
import com.calteria.watermarkcamera.ads.AdBootstrap;

public final class PrivacyChoiceListener implements View.OnClickListener {
    public final int mode;
    public final StartActivity activity;
    public final AlertDialog dialog;

    public PrivacyChoiceListener(StartActivity activity, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Toast.makeText(activity, "\u60a8\u5df2\u62d2\u7edd\u9690\u79c1\u653f\u7b56\uff0c\u5e94\u7528\u5c06\u9000\u51fa", 0).show();
                dialog.dismiss();
                activity.finish();
                return;
            default:
                StartActivity startActivity = activity;
                // The privacy_accepted flag is written before ad setup, and apply() saves it in
                // the background; ad setup is given the application context, which outlives the
                // finish() below.
                PreferenceManager.getDefaultSharedPreferences(startActivity).edit().putBoolean("privacy_accepted", true).apply();
                AdBootstrap.INSTANCE.initialize(startActivity.getApplicationContext());
                dialog.dismiss();
                // The dialog is dismissed before the activity finishes, since a dialog left open
                // on a finished activity leaks its window.
                startActivity.startActivity(new Intent(startActivity, SplashActivity.class));
                startActivity.finish();
                return;
        }
    }
}
