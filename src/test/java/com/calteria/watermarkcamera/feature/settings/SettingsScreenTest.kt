/*
 * Tests SettingsScreen against the app's real repositories from MyApplication. A test seeds or
 * clears the settings and diary stores, composes the screen in a bare ComponentActivity, reads the
 * semantics of the activity window and of any dialog that is showing, and acts by invoking OnClick
 * actions. Writes land only after the main looper and then the store's own thread run, so settle()
 * and waitFor() poll with idling and short sleeps. The location tests answer the recorded
 * permission request by hand, and they also call applyLocationPermission and LocationToggleHandler
 * directly.
 */
package com.calteria.watermarkcamera.feature.settings

import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.calteria.watermarkcamera.MyApplication
import com.calteria.watermarkcamera.TermsActivity
import com.calteria.watermarkcamera.data.settings.UserSettings
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The mine tab's settings screen on the real repositories. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    /**
     * Read anew from the application object on each use.
     */
    private val repositories get() = MyApplication.appRepositories
    /**
     * lazy builds the activity on its first use in a test, after reset() has emptied the stores.
     */
    private val controller by lazy { Robolectric.buildActivity(ComponentActivity::class.java).setup() }
    private val activity get() = controller.get()

    /** The stores outlive a test here, so each test starts and leaves them empty, its screen gone. */
    @After
    fun end() {
        // The screen is destroyed first, so its composition is gone before the stores are cleared.
        controller.pause().stop().destroy()
        idle()
        reset()
    }

    @Before
    fun reset() = runBlocking {
        repositories.settingsRepository.update { UserSettings() }
        repositories.diaryRepository.let { diary -> diary.observeAll().first().forEach { diary.delete(it) } }
    }

    private fun idle() = ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)

    /**
     * The current stored value, taken as the flow's first emission.
     */
    private fun settings() = runBlocking { repositories.settingsRepository.settingsFlow.first() }

    /** Lets the screen's writes (main thread, then the store's own thread) land. */
    private fun settle(done: (UserSettings) -> Boolean): UserSettings {
        // Up to 50 rounds of idle, check and a 20 ms sleep. It returns the first value that passes
        // done, else a fresh read, so the caller's assert shows what was stored. Example: a write
        // that lands during the third sleep is returned in round four.
        repeat(50) { idle(); settings().let { if (done(it)) return it }; Thread.sleep(20) }
        return settings()
    }

    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** The nodes of the screen, and of its dialog while one shows. */
    private fun nodes() = listOfNotNull(activity.window, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window)
        .flatMap { nodes(root(it.decorView)!!.semanticsOwner.rootSemanticsNode) }

    private fun waitFor(done: () -> Boolean) {
        // Up to 300 rounds; on timeout it returns quietly, and the caller's next assertion reports
        // what is missing.
        repeat(300) { if (done()) return; idle(); Thread.sleep(20) }
    }

    private fun texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Idles after the click so the next read sees the recomposed state.
     */
    private fun click(node: SemanticsNode) = node.config[SemanticsActions.OnClick].action!!.invoke().also { idle() }

    /**
     * Picks the first node in tree order that has a click action and the exact text; first()
     * throws when none matches.
     */
    private fun tap(text: String) = click(nodes().first { n ->
        n.config.getOrNull(SemanticsActions.OnClick) != null &&
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
    })

    /** The switches in screen order: grid, auto location, save original, high quality. */
    private fun switch(index: Int) = nodes().filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }[index]

    private fun start() {
        // Composed on the default recomposer; the wait ends once a known text of the screen shows.
        activity.setContent { SettingsScreen() }
        waitFor { texts().contains("晴川影记") }
    }

    @Test
    fun showsTheCountsStoresASwitchAndOpensALink() {
        runBlocking {
            val diary = repositories.diaryRepository
            // Seeds three entries and marks the second as favourite through the value add returns,
            // so the counts expected below are 3 and 1.
            diary.add("file:///a.jpg", "check_in", "", "", "")
            diary.setFavorite(diary.add("file:///b.jpg", "check_in", "", "", ""), true)
            diary.add("file:///c.jpg", "check_in", "", "", "")
        }
        start()
        // The counts come from the stores after the first frame, so the test waits for 3 before
        // reading everything.
        waitFor { texts().contains("3") }
        val texts = texts()
        // The whole text list is the failure message, showing what did render.
        assertTrue(texts.toString(), texts.containsAll(listOf("晴川影记", "3", "1", "构图网格", "高清", "关于示例应用", "示例应用  ·  v2.0.0")))

        // Index 0 is the first toggleable node; settle waits because the store is written off the
        // main thread.
        click(switch(0))
        assertTrue(settle { it.showGrid }.showGrid)
        click(switch(2))
        assertTrue(settle { it.saveOriginal }.saveOriginal)
        // A choice label rather than a switch: the stored resolution must become "low".
        tap("流畅")
        assertEquals("low", settle { it.resolution == "low" }.resolution)

        tap("用户协议")
        // The link starts TermsActivity by an intent, which is recorded rather than launched.
        assertEquals(TermsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun autoLocationWithoutPermissionExplainsThenAsks() {
        start()
        // Index 1 with no location permission: an explanation dialog shows, and nothing is stored
        // yet.
        click(switch(1))
        assertTrue(texts().containsAll(listOf("位置权限说明", "继续授权", "取消")))
        assertFalse(settings().autoLocation)
        // Confirming closes the dialog and asks for fine and coarse location in one request.
        tap("继续授权")
        assertFalse(texts().contains("位置权限说明"))
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), request.requestedPermissions)

        // The user allows coarse location only: that is enough to store auto location on.
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // Example: requested [FINE, COARSE] gives results [-1, 0], where 0 is PERMISSION_GRANTED
        // and -1 is PERMISSION_DENIED.
        val results = request.requestedPermissions.map { if (it == Manifest.permission.ACCESS_COARSE_LOCATION) 0 else -1 }
        // Delivers the answer under the request's own code, as the system would once the user
        // replies.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results.toIntArray())
        // Coarse alone is enough: the stored setting turns true.
        assertTrue(settle { it.autoLocation }.autoLocation)
    }

    @Test
    fun autoLocationFollowsThePermission() = runBlocking {
        val repo = repositories.settingsRepository
        applyLocationPermission(true, repo, activity)
        assertTrue(repo.settingsFlow.first().autoLocation)
        applyLocationPermission(false, repo, activity)
        assertFalse(repo.settingsFlow.first().autoLocation)
        assertEquals("未授予位置权限，无法写入地点水印", ShadowToast.getTextOfLatestToast())

        // Switched on with the permission already held: stored at once, no dialog.
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // The dialog flag the handler would raise; with the permission held it must stay false.
        val dialog = mutableStateOf(false)
        // Under Dispatchers.Unconfined, any coroutine the handler launches in this scope starts at
        // once on this thread and runs up to its first suspension.
        LocationToggleHandler(CoroutineScope(Dispatchers.Unconfined), repo, activity, dialog)(true)
        assertFalse(dialog.value)
        // The write may still finish on the store's thread, so settle waits for it.
        assertTrue(settle { it.autoLocation }.autoLocation)
    }
}
