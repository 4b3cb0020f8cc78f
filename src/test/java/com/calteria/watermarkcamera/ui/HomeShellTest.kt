/*
 * Builds HomeActivity fully and inspects its Compose bottom bar through semantics: tabs() keys
 * every selectable node by its first text. The test checks the three labels in tree order and that
 * the first tab starts selected. Invoking another tab's OnClick must then move the selection to
 * that tab.
 */
package com.calteria.watermarkcamera.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The bottom bar's three tabs, and a tab tap changes the route. */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest {
    /**
     * setup() runs create, start, resume and visible before any test reads the activity.
     */
    private val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /**
     * Runs the main looper's due tasks and frames over 800 ms.
     */
    private fun idle() = ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS)

    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode = root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode): List<SemanticsNode> =
        listOf(node) + node.children.flatMap { nodes(it) }

    /** The bottom bar's tabs, label to selected (a tab is selected when the route is its own). */
    private fun tabs() = nodes().filter { it.config.getOrNull(SemanticsProperties.Selected) != null }
        .associate { n -> n.config[SemanticsProperties.Text].first().text to n }

    @Test
    fun tabsSwitchTheRoute() {
        // Lets the first composition settle before reading.
        idle()
        assertEquals(listOf("拍照", "日记", "我的"), tabs().keys.toList())
        assertEquals(true, tabs().getValue("拍照").config[SemanticsProperties.Selected])
        // Selects the third tab through its own click action, with no touch.
        tabs().getValue("我的").config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        // Only one tab is selected: the new one reads true and the old one false.
        assertEquals(true, tabs().getValue("我的").config[SemanticsProperties.Selected])
        assertEquals(false, tabs().getValue("拍照").config[SemanticsProperties.Selected])
    }
}
