/*
 * Splash screen that reads the "privacy_accepted" flag from default shared preferences and
 * schedules a StartRunnable on the main thread. Accepted users get code DEFAULT_CODE (0) after
 * 1200 ms, others get code 1 after 600 ms. On destroy the privacyDialog field is dismissed if it
 * is showing, so it is not left attached to a finished activity.
 */
package com.calteria.watermarkcamera;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.listener.StartRunnable;

public class StartActivity extends AppCompatActivity{

    public static final int DEFAULT_CODE = 0;
    public AlertDialog privacyDialog;
    

    @Override
    public final void onDestroy() {

        // The dialog may never have been created, so null is checked before isShowing.
        if (null != privacyDialog) {
            if (privacyDialog.isShowing()) {
                privacyDialog.dismiss();
            }
        }

        super.onDestroy();
    }

    /**
     * 启动页面
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing key reads as false, so a first launch takes the not-accepted branch.
        boolean isAccepted = sharedPreferences.getBoolean("privacy_accepted", false);
        if (isAccepted) {
            new Handler(Looper.getMainLooper()).postDelayed(
                    new StartRunnable(this, DEFAULT_CODE), 1200);
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(
                    new StartRunnable(this, 1), 600);
        }

    }
}
