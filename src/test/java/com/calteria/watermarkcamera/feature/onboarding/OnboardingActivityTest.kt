/*
 * Runs the onboarding hand-over under Robolectric from a bare Activity set up as the splash,
 * reading each started intent back from the shadow's queue. The onboarding activity is built step
 * by step so that a recomposer with held infinite animations is on its decor view before the view
 * is shown. The skip button is then found in the semantics tree and clicked through its OnClick
 * action. The stored flag, the intent onboarding starts and a second launch from the same splash
 * are checked in turn.
 */
package com.calteria.watermarkcamera.feature.onboarding

import android.app.Application
import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.compositionContext
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.calteria.watermarkcamera.ui.HomeActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** From the splash's hand-over: the first launch shows onboarding; skip stores onboarding_completed and opens home; the next launch goes home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * setup() runs create through visible; Robolectric records the intents it starts instead of
     * launching them.
     */
    private val splash = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()

    /**
     * Depth-first search: it returns the view itself if it is a ViewRootForTest, else the first
     * one found among its children in order, or null.
     */
    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /**
     * Pre-order flattening puts each node ahead of its descendants, so first {} picks the
     * outermost match.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * getNextStartedActivity removes the intent it returns, so two calls report two successive
     * launches; it gives null when nothing more was started.
     */
    private fun launched(): String? = shadowOf(splash).nextStartedActivity?.component?.className

    @Test
    fun skipStoresTheFlagAndTheNextLaunchGoesHome() {
        // With empty preferences the flag reads false, so this first launch must target
        // onboarding.
        OnboardingActivity.launchAppropriateScreen(splash)
        assertEquals(OnboardingActivity::class.java.name, launched())
        // Only created here, so the decor view exists to carry the recomposer before start and
        // visible show the content.
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java, Intent(app, OnboardingActivity::class.java)).create()
        // The backdrop animates forever: its transitions are held, as in OnboardingScreenTest.
        val context = AndroidUiDispatcher.Main + object : InfiniteAnimationPolicy {
            // awaitCancellation never returns, so infinite animations stay suspended and idling
            // the looper can end.
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        }
        val recomposer = Recomposer(context)
        // runRecomposeAndApplyChanges loops for the recomposer's whole life, so it gets its own
        // coroutine on the main dispatcher, which advances as the looper idles.
        CoroutineScope(context).launch { recomposer.runRecomposeAndApplyChanges() }
        controller.get().window.decorView.compositionContext = recomposer
        val activity = controller.start().resume().visible().get()
        // Lets the first composition and frame run before the tree is read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // Takes the first node with the skip label; config[OnClick] then throws unless that same
        // node holds the click action.
        val skip = nodes(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode).first { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "跳过" } }
        skip.config[SemanticsActions.OnClick].action!!.invoke()
        // With false as the default, a key that was never written fails this check.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("onboarding_completed", false))
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        // Same splash, now with the flag stored: its next start must name HomeActivity.
        OnboardingActivity.launchAppropriateScreen(splash)
        assertEquals(HomeActivity::class.java.name, launched())
    }
}
