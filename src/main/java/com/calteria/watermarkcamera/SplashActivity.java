/*
 * Launch screen that hides the system bars, starts the ad SDK, and then shows a splash ad or moves
 * on. If the SDK is already up the ad path runs at once; otherwise a SplashRunnable waits in
 * AdBootstrap's pending list and a second one is posted as a 3 s timeout. The SDK then reports to
 * this activity's SplashADListener methods. Dismissal or a missing ad both lead to goOn, which
 * picks onboarding or home and finishes this screen. Presence, clicks, exposure and load are only
 * logged.
 */
package com.calteria.watermarkcamera;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.calteria.watermarkcamera.ads.AdBootstrap;
import com.calteria.watermarkcamera.feature.onboarding.OnboardingActivity;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import app.listener.SplashRunnable;
import app.listener.SplashUiVisibilityListener;

/**
 * Splash screen, full screen with the system bars kept hidden: shows a splash ad in
 * splash_container once the ad SDK has started.
 */
public class SplashActivity extends AppCompatActivity implements SplashADListener {

    /**
     * Holds the latest SplashAD so it stays referenced while it shows; each loadSplashAd call
     * replaces it.
     */
    public SplashAD splashAd;
    public ViewGroup splashContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        splashContainer = findViewById(R.id.splash_container);
        hideSystemUi();
        // Registered after the first hideSystemUi call, so later changes to bar visibility reach
        // SplashUiVisibilityListener in mode 0.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SplashUiVisibilityListener(this, 0));
        // Consent is stored before this screen opens, so a later launch starts the SDK here; a
        // start already requested is not repeated.
        AdBootstrap.instance.initialize(getApplicationContext());
        // Started already: load the ad now; else once the start result arrives, or go on after
        // the timeout.
        if (AdBootstrap.initFinished) {
            // Runs synchronously on the main thread inside onCreate, after splashContainer has
            // been found.
            new SplashRunnable(this, 2).run();
        } else {
            AdBootstrap.pendingCallbacks.add(new SplashRunnable(this, 0));
            // The delayed runnable is posted 3000 ms out regardless of whether the pending
            // callback fires first.
            getWindow().getDecorView().postDelayed(new SplashRunnable(this, 1), 3000);
        }
    }

    /** Goes on to onboarding or home, once. */
    private void goOn() {
        // After the first call, finish() has made isFinishing true, so a later onNoAD or
        // onADDismissed does not launch the next screen again.
        if (!isFinishing()) {
            OnboardingActivity.launchAppropriateScreen(this);
            finish();
        }
    }

    public final void hideSystemUi() {
        // The LAYOUT flags let content draw behind the bars. IMMERSIVE_STICKY lets a swipe show
        // them only briefly without clearing the hide flags.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Fetches a splash ad for posId and shows it in splash_container; the result goes to listener.
     */
    public final void loadSplashAd(Activity activity, String posId, SplashADListener listener) {
        // splashContainer must already be set by onCreate, or fetchAndShowIn gets null.
        splashAd = new SplashAD(activity, posId, listener, 0);
        splashAd.fetchAndShowIn(splashContainer);
    }

    @Override
    public final void onADDismissed() {
        Log.d("SplashActivity", "onADDismissed");
        // A finished ad continues the same way as a missing one.
        goOn();
    }

    @Override
    public final void onNoAD(AdError error) {
        Log.w("SplashActivity", "onNoAD: " + error.getErrorCode() + " " + error.getErrorMsg());
        // Error code and message are logged, and the app continues without an ad.
        goOn();
    }

    @Override
    public final void onADPresent() {
        Log.d("SplashActivity", "onADPresent");
    }

    @Override
    public final void onADClicked() {
        Log.d("SplashActivity", "onADClicked");
    }

    @Override
    public final void onADTick(long millisUntilFinished) {
    }

    @Override
    public final void onADExposure() {
        Log.d("SplashActivity", "onADExposure");
    }

    @Override
    public final void onADLoaded(long expireTimestamp) {
        Log.d("SplashActivity", "onADLoaded");
    }
}
