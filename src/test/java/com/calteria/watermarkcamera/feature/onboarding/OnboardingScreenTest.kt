/*
 * Composes OnboardingScreen in a bare ComponentActivity, on a recomposer whose infinite animations
 * are held, and drives it only through the semantics tree. tap() finds a clickable node by its
 * exact text, runs its OnClick and idles the looper. The finished counter records each onFinished
 * call, so the tests check that it stays 0 until the last step and then becomes 1.
 */
package com.calteria.watermarkcamera.feature.onboarding

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The pager's pages, next, skip and finish, as the Java screen runs through the mapping. */
@RunWith(RobolectricTestRunner::class)
class OnboardingScreenTest {
    /**
     * Raised only by the screen's onFinished; one finish gives exactly 1.
     */
    private var finished = 0
    /**
     * Set up first, so setContent attaches to a live window.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun start() {
        // The backdrop's transitions repeat forever; as in Compose's own tests, they are held.
        val context = AndroidUiDispatcher.Main + object : InfiniteAnimationPolicy {
            // Never returns, so repeating transitions stay suspended and the looper can go idle.
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        }
        val recomposer = Recomposer(context)
        // Runs for the recomposer's life in its own coroutine, driven by the main looper.
        CoroutineScope(context).launch { recomposer.runRecomposeAndApplyChanges() }
        // With the recomposer as parent, the screen composes under the held-animation policy.
        activity.setContent(recomposer) { OnboardingScreen(onFinished = { finished++ }) }
        idle()
    }

    /**
     * Runs the paused main looper's due tasks and frames over 800 ms, so a page change can settle
     * before texts are read.
     */
    private fun idle() = ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS)

    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /**
     * The default argument starts from the activity's root semantics node; !! fails the test when
     * the window has no Compose root.
     */
    private fun nodes(node: SemanticsNode = root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode): List<SemanticsNode> =
        listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Every Text value of every node in tree order; callers use containsAll, so order and extra
     * texts don't matter.
     */
    private fun texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun tap(text: String) {
        // One node must carry both a click action and the exact text; first() throws when none
        // matches.
        val node = nodes().first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }
        // Runs the action directly, with no touch, then idles so the next read sees the new page.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun nextMovesThroughThePagesAndTheLastButtonFinishes() {
        start()
        // Page one shows its number, its title, next and skip.
        assertTrue(texts().containsAll(listOf("01", "LIVE WATERMARK", "下一步", "跳过")))
        tap("下一步")
        assertTrue(texts().containsAll(listOf("02", "AESTHETIC TEMPLATES")))
        tap("下一步")
        assertTrue(texts().containsAll(listOf("03", "MOMENT DIARY", "开启云雀之旅")))
        // Two next taps must not call onFinished.
        assertEquals(0, finished)
        tap("开启云雀之旅")
        // The last page's button finishes exactly once: 0 becomes 1.
        assertEquals(1, finished)
    }

    @Test
    fun skipOnTheFirstPageFinishes() {
        start()
        // Skip ends the flow from page one without paging through.
        tap("跳过")
        assertEquals(1, finished)
    }
}
