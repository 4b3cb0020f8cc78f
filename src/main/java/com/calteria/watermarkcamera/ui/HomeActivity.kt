package com.calteria.watermarkcamera.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.calteria.watermarkcamera.ads.AdBanner
import com.calteria.watermarkcamera.ads.AdBootstrap
import com.calteria.watermarkcamera.feature.camera.CameraViewModel
import com.calteria.watermarkcamera.feature.diary.DiaryViewModel
import com.calteria.watermarkcamera.ui.theme.CalteRiaTheme

/**
 * The main activity. Hosts the Compose UI and releases the interstitial ad when destroyed.
 */
class HomeActivity : ComponentActivity() {

    /**
     * Scoped to this activity by viewModels(), so both survive configuration changes and the nav
     * host shares the same instances.
     */
    private val cameraVm: CameraViewModel by viewModels()
    private val diaryVm: DiaryViewModel by viewModels()

    // A queued Runnable holds a reference to this activity until the queue runs it or onDestroy
    // takes it out.
    private val adTask = Runnable { AdBanner.loadInterstitial(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Run the ad task now if the ad SDK is ready, otherwise queue it until it is.
        if (AdBootstrap.isInitialized) {
            adTask.run()
        } else {
            AdBootstrap.pendingTasks.add(adTask)
        }

        setContent {
            CalteRiaTheme {
                CalteRiaNavHost(cameraViewModel = cameraVm, diaryViewModel = diaryVm)
            }
        }
    }

    override fun onDestroy() {
        // Destroyed here (activity scope): the interstitial is no longer used after this activity.
        runCatching { AdBanner.interstitialAd?.close(); AdBanner.interstitialAd?.destroy() } ; AdBanner.interstitialAd = null
        // These resets run even if close or destroy threw, because runCatching swallows it;
        // afterwards no ad is marked ready.
        AdBanner.interstitialReady = false
        AdBanner.interstitialCallback = null
        AdBanner.currentActivity = null
        AdBootstrap.pendingTasks.remove(adTask)
        super.onDestroy()
    }
}
