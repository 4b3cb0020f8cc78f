/*
 * Routes taps on the privacy consent screen by an action code fixed at construction. Codes 0, 1
 * and 2 open the terms, web view and third-party sharing screens on top of this one. Code 3
 * declines and closes the screen. Any other code records consent and continues to the splash
 * screen.
 */
package app.listener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import com.calteria.watermarkcamera.PrivacyActivity;
import com.calteria.watermarkcamera.SplashActivity;
import com.calteria.watermarkcamera.TermsActivity;
import com.calteria.watermarkcamera.ThirdPartShareActivity;
import com.calteria.watermarkcamera.WebViewActivity;
import com.calteria.watermarkcamera.ads.AdBootstrap;

public final class PrivacyClickListener implements View.OnClickListener {
    public final int action;
    public final PrivacyActivity activity;

    public PrivacyClickListener(PrivacyActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PrivacyActivity activity = this.activity;
        switch (action) {
            case 0: {
                activity.startActivity(new Intent(activity, TermsActivity.class));
                break;
            }
            case 1: {
                activity.startActivity(new Intent(activity, WebViewActivity.class));
                break;
            }
            case 2: {
                activity.startActivity(new Intent(activity, ThirdPartShareActivity.class));
                break;
            }
            case 3: {
                Toast.makeText(activity, "您已拒绝隐私政策，应用将退出", Toast.LENGTH_SHORT).show();
                activity.finish();
                break;
            }
            default: {
                // Consent is stored as privacy_accepted in the default shared preferences. apply
                // writes asynchronously, so the flag is set in memory at once even if the disk
                // write finishes later.
                SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                edit.putBoolean("privacy_accepted", true);
                edit.apply();
                // Ad setup starts only after consent is recorded and before the splash screen
                // opens. It gets the application context because this activity is about to finish.
                AdBootstrap.INSTANCE.initialize(activity.getApplicationContext());
                activity.startActivity(new Intent(activity, SplashActivity.class));
                // Finishing removes the privacy screen from the back stack, so Back from the
                // splash screen does not return to it.
                activity.finish();
            }
        }
    }
}
