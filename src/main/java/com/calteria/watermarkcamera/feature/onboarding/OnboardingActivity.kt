/*
 * Routes the user to onboarding or to HomeActivity using a boolean flag in the default
 * SharedPreferences, and sets that flag when the Compose onboarding screen reports completion. The
 * companion launcher only reads the flag, while finishOnboarding writes it and then hands off to
 * HomeActivity.
 */
package com.calteria.watermarkcamera.feature.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.content.edit
import com.calteria.watermarkcamera.ui.HomeActivity

/**
 * 引导页 Activity，通过 SharedPreferences 记录完成状态。
 */
class OnboardingActivity : ComponentActivity() {

    companion object {
        /**
         * 外部入口：根据是否已完成引导决定启动哪个 Activity。
         */
        @JvmStatic
        fun launchAppropriateScreen(context: Context) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            // A missing key reads as false, so a fresh install goes to onboarding.
            val completed = prefs.getBoolean(
                "onboarding_completed",
                false
            )
            val target = if (completed) HomeActivity::class.java else OnboardingActivity::class.java
            context.startActivity(Intent(context, target))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        setContent {
            OnboardingScreen(
                onFinished = ::finishOnboarding
            )
        }
    }

    private fun finishOnboarding() {
        // 标记引导已完成
        PreferenceManager.getDefaultSharedPreferences(this)
            .edit {
                // This key must match the one read in launchAppropriateScreen. edit without
                // commit=true applies the change asynchronously.
                putBoolean("onboarding_completed", true)
            }

        // 跳转主页
        startActivity(Intent(this, HomeActivity::class.java))
        // Finishing removes onboarding from the back stack, so Back from home does not return
        // here.
        finish()
    }
}
