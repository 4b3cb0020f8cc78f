/*
 * Drives the Compose camera screen and its actions in Robolectric with native graphics, after
 * installing host.camera.CameraDevice into the test application. The helpers read Compose
 * semantics across every window. root finds the ViewRootForTest inside a view tree, nodes flattens
 * each root's semantics tree, labels collects text and content descriptions, and tap invokes a
 * matching node's click or long-click action and then idles the looper. waitFor polls and forces
 * layout each round, because view-model state, camera binding and recomposition all settle
 * asynchronously. The later tests call the view model's action objects and helpers such as
 * applyTabValue and handleImageSaved directly, without the UI.
 */
package com.calteria.watermarkcamera.feature.camera

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.camera.core.CameraState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.calteria.watermarkcamera.MyApplication
import com.calteria.watermarkcamera.feature.diary.DiaryViewModel
import com.calteria.watermarkcamera.ui.CalteRiaNavHost
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** The camera tab on the camera stand-in, a capture to the preview, which saves to the gallery and the diary and stays. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Assigned by open(); waitFor checks that it is initialised before laying out its window.
     */
    private lateinit var activity: ComponentActivity

    /**
     * Grants the camera permission before anything asks for it, then builds a resumed host
     * activity. Each test sets its own content.
     */
    private fun open(): CameraViewModel {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        host.camera.CameraDevice.install(app)
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        return CameraViewModel(app)
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun waitFor(condition: () -> Boolean) {
        // Runs up to 200 rounds of 100 ms idling plus a 20 ms real sleep, which gives work on
        // other threads, such as camera setup or repository writes, time to progress.
        repeat(200) {
            if (condition()) return
            // Lays the screen out now: a frame may not come before the semantics are read.
            if (::activity.isInitialized) root(activity.window.decorView)?.measureAndLayoutForTest()
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        // Checks once more after the last round, so a timeout fails with a message instead of
        // passing silently.
        assertTrue("timed out", condition())
    }

    /**
     * Depth-first search for the first view that implements ViewRootForTest, as Compose's
     * AndroidComposeView does; returns null when the tree has none.
     */
    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /** The nodes of every window: the activity, dialogs and the edit sheet. */
    private fun nodes(): List<SemanticsNode> = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
        .filter { it.isShown }.mapNotNull { root(it) }.flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }

    /**
     * Pre-order walk: a node comes before its children, so list order follows tree order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Joins a node's text with its content descriptions, so icon buttons can be found by
     * description and text buttons by text.
     */
    private fun labels(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun texts() = nodes().flatMap { labels(it) }

    /**
     * Picks the first node, or the last one when last is true, that has the action and whose own
     * labels or direct children's labels contain label exactly. Matching children covers buttons
     * whose text sits in a child node. It throws NoSuchElementException when nothing matches.
     */
    private fun tap(label: String, action: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> = SemanticsActions.OnClick,
        last: Boolean = false) {
        nodes().filter { n -> n.config.getOrNull(action) != null && label in (labels(n) + n.children.flatMap { labels(it) }) }
            .let { if (last) it.last() else it.first() }.config[action].action!!.invoke()
        // Lets the click's state change and recomposition run before the caller reads the screen.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    @Test
    fun aCaptureOpensThePreviewWhichSavesItAndStaysToShareOrRetake() {
        val viewModel = open()
        // Hosts the full navigation with a diary view model, so a capture can move on to the
        // preview.
        activity.setContent { CalteRiaNavHost(viewModel, DiaryViewModel(app)) }
        // The watermark card shows the live clock once the view model ticks.
        waitFor { viewModel.uiState.value.live.timeText.isNotEmpty() && viewModel.uiState.value.live.timeText in texts() }
        assertTrue(texts().containsAll(listOf("闪光灯", "定时", "网格", "美颜", "切换镜头", "拍照")))
        // The hero time keeps the baked card's tight spacing: narrower than the date line under it.
        fun bounds(text: String) = nodes(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            .first { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf(text) }.boundsInRoot
        val live = viewModel.uiState.value.live
        assertTrue(bounds(live.timeText).width < bounds(live.dateText).width)
        // The shutter takes a picture once the use cases are bound and the back camera is open.
        val cameras = ProcessCameraProvider.getInstance(app).get()
        waitFor { cameras.availableCameraInfos.any { it.cameraState.value?.type == CameraState.Type.OPEN } }
        tap("拍照")
        // A capture ends with a diary entry, whose id the view model exposes.
        waitFor { viewModel.lastSavedId.value != null }
        val entry = runBlocking { MyApplication.appRepositories.diaryRepository.getById(viewModel.lastSavedId.value!!) }
        assertEquals(viewModel.uiState.value.template.id, entry!!.templateId)
        // The original is a file path with bytes in it, separate from the gallery uri kept in
        // entry.uri.
        assertTrue(File(entry.originalUri!!).length() > 0)
        // Once saved, the preview stays with 重拍 and 分享; 分享 sends the saved photo through a chooser.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The share label's two leading spaces are part of the text, and tap matches labels
        // exactly.
        assertTrue(texts().containsAll(listOf("成片预览", "重拍", "  分享")))
        tap("  分享")
        // Share starts a chooser whose EXTRA_INTENT wraps the ACTION_SEND carrying the saved
        // gallery uri.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(Uri.parse(entry.uri), send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        tap("重拍")
        // Retake returns to the camera: the preview title is gone and the lens-switch control is
        // back.
        waitFor { "成片预览" !in texts() && "切换镜头" in texts() }
    }

    @Test
    fun chipsSelectATemplateAndALongPressAsksBeforeDeleting() {
        val viewModel = open()
        activity.setContent { CameraScreen(viewModel, onCaptured = { }) }
        waitFor { "旅行坐标" in texts() }
        tap("旅行坐标")
        waitFor { viewModel.uiState.value.template.id == "travel" }
        // A long press, not a click, opens the delete confirmation.
        tap("打卡卡片", SemanticsActions.OnLongClick)
        assertTrue(texts().containsAll(listOf("删除模板", "确定删除「打卡卡片」？删除后不可恢复。", "取消")))
        // Matches the node labelled exactly 删除, so the dialog title 删除模板 does not match.
        tap("删除")
        // A built-in template stays; the snackbar says so.
        waitFor { "内置模板不可删除" in texts() }
        // Built-in templates are refused, so the chip remains.
        assertTrue("打卡卡片" in texts())
        // A tap on the watermark card opens the edit sheet.
        tap(viewModel.uiState.value.live.timeText)
        waitFor { viewModel.uiState.value.editSheetVisible }
        waitFor { "编辑水印" in texts() }
    }

    @Test
    fun theSheetSavesTheCardAsAUserTemplateWhichALongPressDeletes() {
        val viewModel = open()
        activity.setContent { CameraScreen(viewModel, onCaptured = { }) }
        waitFor { "打卡卡片" in texts() }
        tap("打卡卡片")
        waitFor { viewModel.uiState.value.live.timeText.isNotEmpty() && viewModel.uiState.value.live.timeText in texts() }
        tap(viewModel.uiState.value.live.timeText)
        waitFor { "内容" in texts() }
        tap("保存")
        waitFor { "另存为我的模板" in texts() }
        // The sheet's 保存 opened a naming dialog that also has a 保存 button; last = true picks the
        // one in the window added later.
        tap("保存", last = true)
        // The new user template is selected and its chip scrolled into view.
        waitFor { viewModel.uiState.value.template.name == "我的模板" && !viewModel.uiState.value.template.builtin }
        waitFor { "保存更改" in texts() }
        // Once a user template is selected, the sheet offers to update it in place.
        tap("保存更改")
        waitFor { "模板已更新" in texts() }
        tap("完成")
        waitFor { "编辑水印" !in texts() && "我的模板" in texts() }
        tap("我的模板", SemanticsActions.OnLongClick)
        tap("删除")
        waitFor { "已删除「我的模板」" in texts() }
        // Deleting the selected user template falls back to check_in.
        waitFor { viewModel.uiState.value.userTemplates.isEmpty() && viewModel.uiState.value.template.id == "check_in" }
        assertTrue("我的模板" !in texts())
    }

    @Test
    fun theGridButtonDrawsRuleOfThirdsOverTheViewfinder() {
        val viewModel = open()
        activity.setContent { CameraScreen(viewModel, onCaptured = { }) }
        waitFor { "网格" in texts() }
        tap("网格")
        waitFor { viewModel.uiState.value.settings.showGrid }
        // Finds the CameraX PreviewView so that pixels can be sampled relative to it.
        fun find(v: View): PreviewView? = v as? PreviewView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val finder = find(activity.window.decorView)!!
        // Half a second of idling lets the grid draw before the window is rendered to a bitmap.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        val decor = activity.window.decorView
        // Draws the whole decor view, including the Compose overlay, into an ARGB bitmap.
        val shot = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888).also { decor.draw(Canvas(it)) }
        val at = IntArray(2).also { finder.getLocationInWindow(it) }
        // A row between the controls and the first horizontal line: lit only where the vertical lines cross it.
        val lit = (0 until finder.width).filter { android.graphics.Color.red(shot.getPixel(at[0] + it, at[1] + finder.height / 6)) > 40 }
        // Every lit x must lie within 2 px of width/3 or 2*width/3; for a 1080 px finder that
        // means 358..362 or 718..722.
        assertTrue(lit.toString(), lit.isNotEmpty() && lit.all { x -> listOf(1, 2).any { Math.abs(x - it * finder.width / 3) <= 2 } })
        // Requires both vertical lines, one on each side of the centre.
        assertTrue(lit.any { it > finder.width / 2 } && lit.any { it < finder.width / 2 })
    }

    @Test
    fun theBeautyPanelOpensLightAndItsChipsTabsAndResetSetTheValues() {
        val viewModel = open()
        activity.setContent { CameraScreen(viewModel, onCaptured = { }) }
        val cameras = ProcessCameraProvider.getInstance(app).get()
        waitFor { cameras.availableCameraInfos.any { it.cameraState.value?.type == CameraState.Type.OPEN } }
        fun params() = viewModel.uiState.value.beautyParams
        tap("美颜")
        waitFor { "美颜调节" in texts() }
        assertTrue(texts().containsAll(listOf("已开启 · 成片生效", "自然", "精致", "通透", "无", "磨皮", "美白", "红润", "瘦脸", "重置")))
        // Empty values open on the LIGHT preset.
        assertEquals(BeautyParams.LIGHT, params())
        tap("精致")
        // Also checks that the slider label shows STRONG's smooth value.
        waitFor { params() == BeautyParams.STRONG && "${BeautyParams.STRONG.smooth}" in texts() }
        tap("美白")
        // 美白 is a tab, not a style chip, so it switches the tab and shows STRONG's whiten value.
        waitFor { viewModel.uiState.value.beautyTab == BeautyTab.Whiten && "${BeautyParams.STRONG.whiten}" in texts() }
        tap("重置")
        // Reset zeroes all four values and turns beauty off.
        waitFor { params() == BeautyParams(0, 0, 0, 0) && "选风格或拖滑条开启" in texts() }
        assertTrue(!viewModel.uiState.value.beautyEnabled)
        tap("美颜")
        waitFor { "美颜调节" !in texts() }
    }

    @Test
    fun theSliderSetsOnlyItsTabsValueAndReopeningKeepsTheUsersValues() {
        val viewModel = open()
        val params = BeautyParams(10, 20, 30, 40)
        // applyTabValue scales the fraction to 0..100 and sets only the tab's field: 0.554 becomes
        // 55, 1.7 is held at 100 and -0.2 at 0.
        assertEquals(BeautyParams(10, 55, 30, 40), applyTabValue(BeautyTab.Whiten, params, 0.554f))
        assertEquals(BeautyParams(10, 20, 30, 100), applyTabValue(BeautyTab.Slim, params, 1.7f))
        assertEquals(BeautyParams(0, 20, 30, 40), applyTabValue(BeautyTab.Smooth, params, -0.2f))
        // The None tab returns the very same instance.
        assertTrue(applyTabValue(BeautyTab.None, params, 0.5f) === params)
        // Set values survive closing and reopening; only empty values open on the light preset.
        BeautyParamsChanged(viewModel)(params)
        // Opening and closing the panel once each leaves non-empty values alone.
        repeat(2) { BeautyPanelAction(viewModel)() }
        assertEquals(params, viewModel.uiState.value.beautyParams)
        BeautyReset(viewModel)()
        // After reset the values are empty again, so reopening applies LIGHT.
        BeautyPanelAction(viewModel)()
        assertEquals(BeautyParams.LIGHT, viewModel.uiState.value.beautyParams)
    }

    @Test
    fun aSavedCaptureIsCroppedToThreeByFourAndTakesTheBeautyValues() {
        val viewModel = open()
        // A 400 x 300 landscape capture in flat grey, 0x60 per channel.
        val file = File(app.cacheDir, "capture_test.jpg")
        file.outputStream().use {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF606060.toInt()) }
                .compress(Bitmap.CompressFormat.JPEG, 95, it)
        }
        BeautyParamsChanged(viewModel)(BeautyParams(0, 50, 0, 0))
        var saved: String? = null
        runBlocking { handleImageSaved(viewModel, file, { saved = it }, false) }
        val photo = android.graphics.BitmapFactory.decodeFile(saved)
        // A 3:4 crop keeps the full 300 px height and a width of 300 * 3 / 4 = 225.
        assertEquals(listOf(225, 300), listOf(photo.width, photo.height))
        // Whiten 50 lifts each channel by 30.
        assertEquals(0x60 + 30.0, android.graphics.Color.green(photo.getPixel(112, 150)).toDouble(), 3.0)
    }

    @Test
    fun flashCyclesOffOnAuto() {
        val viewModel = open()
        // Each call advances the flash mode, so three calls starting from 0 give 1, 2, then 0
        // again.
        val modes = (1..3).map { FlashModeAction(viewModel)(); viewModel.uiState.value.flashMode }
        assertEquals(listOf(1, 2, 0), modes)
    }

    @Test
    fun timerCyclesThroughThreeAndTenSeconds() {
        val viewModel = open()
        // The timer lives in persisted settings, so each step waits for the flow to change before
        // reading it.
        val settings = MyApplication.appRepositories.settingsRepository.settingsFlow
        val seconds = (1..3).map {
            val before = runBlocking { settings.first() }.timerSeconds
            CycleTimerAction(viewModel)()
            waitFor { runBlocking { settings.first() }.timerSeconds != before }
            runBlocking { settings.first() }.timerSeconds
        }
        // Starting from 0, the timer goes to 3, then 10, then back to 0.
        assertEquals(listOf(3, 10, 0), seconds)
    }
}
