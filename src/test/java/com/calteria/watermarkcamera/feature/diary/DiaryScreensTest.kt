/*
 * Renders the diary list and detail screens in a plain ComponentActivity. It checks them against a
 * DiaryViewModel over the application's Room-backed diary repository. The @Before step deletes
 * every entry, so each test starts from an empty diary. Helpers read the Compose semantics of the
 * activity's window, tap nodes by predicate and poll with waitFor, while opened records the ids
 * the list asks to open. One test collects the view model's grouped flow directly to check day
 * labels and the favourites filter without the UI.
 */
package com.calteria.watermarkcamera.feature.diary

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.calteria.watermarkcamera.MyApplication
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit
import com.calteria.watermarkcamera.data.diary.DiaryEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** The diary list and an entry's detail through the Java screen and a real view model over the Room database, and its grouping rules. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DiaryScreensTest {
    private val diary get() = MyApplication.appRepositories.diaryRepository
    private val day = 24 * 60 * 60 * 1000L
    /**
     * Built when the test class is instantiated; JUnit creates a new instance per test, so each
     * test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * The list screen's open callback appends here instead of navigating.
     */
    private val opened = mutableListOf<Long>()

    /**
     * Deletes every stored entry so rows from other tests never appear.
     */
    @Before
    fun clear() = runBlocking { diary.observeAll().first().forEach { diary.delete(it) } }

    private fun start(): DiaryViewModel {
        val viewModel = DiaryViewModel(activity.application)
        activity.setContent { DiaryScreenKt.DiaryScreen(viewModel, { id: Long -> opened += id }, currentComposer, 0) }
        return viewModel
    }

    private fun waitFor(check: () -> Boolean) {
        // Runs up to 50 rounds. A check that throws counts as not yet, because the semantics root
        // or the entry may not exist while loading.
        repeat(50) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (runCatching(check).getOrDefault(false)) return
            Thread.sleep(20)
        }
        // A final check reports the visible texts, so a timeout shows what was on screen.
        assertTrue("timed out; screen shows ${texts()}", check())
    }

    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /**
     * Defaults to the activity's Compose root and fails if no content has been set.
     */
    private fun nodes(node: SemanticsNode = root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode): List<SemanticsNode> =
        listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Invokes the first matching node that has a click action; matches without one are skipped.
     */
    private fun tap(match: (SemanticsNode) -> Boolean) {
        nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && match(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
    }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    @Test
    fun entriesShowByDayNewestFirstAndTheFilterFavoriteAndOpenWork() {
        val now = System.currentTimeMillis()
        // The entries are dated two days ago, one minute ago and now, so the list spans two days
        // and, within today, 晚霞 comes before 午饭.
        val (old, noon, evening) = runBlocking {
            listOf(
                diary.add("content://a", "check_in", "", "", "旧的一天", null, at = now - 2 * day),
                diary.add("content://b", "check_in", "", "", "午饭", null, at = now - 60_000),
                diary.add("content://c", "check_in", "", "", "晚霞", null, at = now),
            )
        }
        start()
        waitFor { texts().containsAll(listOf("晚霞", "午饭", "旧的一天")) }
        val shown = texts()
        assertTrue("$shown", shown.containsAll(listOf("日记相册", "全部", "收藏", "新建日记")))
        // Screen order is tree order, so the indexes show newest first.
        assertTrue(shown.indexOf("晚霞") < shown.indexOf("午饭") && shown.indexOf("午饭") < shown.indexOf("旧的一天"))

        // Tapping an entry passes its id to the open callback.
        tap { "午饭" in text(it) }
        assertEquals(listOf(noon), opened)

        tap { "收藏" in text(it) }
        // Nothing is a favourite yet, so the empty-favourites text appears.
        waitFor { "还没有收藏" in texts() }

        tap { "全部" in text(it) }
        waitFor { "晚霞" in texts() }
        // The favourite button is found by its content description and told apart by its parent,
        // the card holding 旧的一天.
        tap { n -> n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("收藏") && "旧的一天" in text(n.parent!!) }
        waitFor { runBlocking { diary.getById(old)!!.favorite } }

        tap { "收藏" in text(it) }
        // The favourites filter now shows only the starred old entry.
        waitFor { "旧的一天" in texts() && "晚霞" !in texts() }
        assertFalse(runBlocking { diary.getById(evening)!!.favorite })
    }

    @Test
    fun theDetailShowsTheEntryAndFavoritesSharesRebakesAndDeletes() {
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        // Registers an output stream at the first MediaStore image uri so that a write there has
        // somewhere to go.
        resolver.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), ByteArrayOutputStream())
        // A real original file, so the detail can rebake from it and deletion can remove it.
        val original = MyApplication.appRepositories.photoRepository
            .saveDiaryOriginal(Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888))!!
        val id = runBlocking { diary.add("content://media/external/images/media/5", "check_in", "", "厦门", "海边", original) }
        var backs = 0
        val viewModel = DiaryViewModel(activity.application)
        activity.setContent { DiaryDetailScreen(id, viewModel, onBack = { backs++ }) }
        val described = { d: String -> { n: SemanticsNode -> d in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }

        // The current template's chip carries a check mark; the other template is listed unmarked.
        waitFor { texts().containsAll(listOf("海边", "厦门", "✓ 打卡卡片", "极简时光", "收藏")) }
        tap { "收藏" in text(it) }
        waitFor { runBlocking { diary.getById(id)!!.favorite } }

        tap(described("分享"))
        // Share wraps an ACTION_SEND in an ACTION_CHOOSER, carrying the entry's stored uri.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Uri.parse("content://media/external/images/media/5"), send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))

        // Choosing another template rebakes the entry: the check mark moves and templateId
        // changes, while the original path stays.
        tap { "极简时光" in text(it) }
        waitFor { "✓ 极简时光" in texts() }
        val rebaked = runBlocking { diary.getById(id)!! }
        assertEquals(listOf("minimal_time", original), listOf(rebaked.templateId, rebaked.originalUri))

        // Delete calls onBack at once, but removing the row and the original file may finish
        // later, hence the wait.
        tap(described("删除"))
        assertEquals(1, backs)
        waitFor { runBlocking { diary.getById(id) } == null && !java.io.File(original).exists() }
    }

    @Test
    fun groupsAreDaysNewestFirstAndTheFavoritesFilterKeepsOnlyFavorites() {
        // GregorianCalendar counts months from 0, so 4 is May; the entries fall on 1 May at 09:00
        // and 3 May at 08:00 and 20:00.
        val at = { d: Int, h: Int -> java.util.GregorianCalendar(2024, 4, d, h, 0).timeInMillis }
        val (old, morning, evening) = runBlocking {
            listOf(at(1, 9), at(3, 8), at(3, 20)).map { diary.add("content://x", "check_in", "", "", "", null, at = it) }
        }
        runBlocking { diary.setFavorite(morning, true) }
        val viewModel = DiaryViewModel(activity.application)
        var groups = emptyList<DiaryDayGroup>()
        // Collects on the main dispatcher, which Robolectric runs when the looper idles, so
        // waitFor's idling lets groups update.
        val job = CoroutineScope(Dispatchers.Main).launch { viewModel.groups.collect { groups = it } }
        val ids = { groups.map { g -> g.dayLabel to g.entries.map { (it as DiaryEntity).id } } }

        waitFor { groups.size == 2 }
        // Two days newest first, and within 3 May the 20:00 entry comes before the 08:00 one.
        assertEquals(listOf("2024年5月3日 星期五" to listOf(evening, morning), "2024年5月1日 星期三" to listOf(old)), ids())
        viewModel.setFilter(DiaryFilter.FAVORITES)
        waitFor { groups.size == 1 }
        // Under FAVORITES only the morning entry remains, and 1 May, now empty, is dropped.
        assertEquals(listOf("2024年5月3日 星期五" to listOf(morning)), ids())
        // Cancels the collector so it does not outlive the test.
        job.cancel()
    }

    @Test
    fun anImportedPhotoIsWatermarkedSavedAndOpened() {
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        // A picked uri whose input stream serves a 320 x 240 JPEG.
        val picked = Uri.parse("content://picker/photo/7")
        val jpeg = ByteArrayOutputStream()
        Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg)
        resolver.registerInputStream(picked, ByteArrayInputStream(jpeg.toByteArray()))
        val saved = ByteArrayOutputStream()
        resolver.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), saved)

        start()
        waitFor { "还没有日记" in texts() }
        tap { "新建日记" in text(it) }
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        // Returns the picked uri as the activity result, as a system picker would.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))

        // An import ends by opening the new entry.
        waitFor { opened.isNotEmpty() }
        val entry = runBlocking { diary.getById(opened.single())!! }
        assertEquals("check_in", entry.templateId)
        assertTrue(entry.originalUri!!.contains("diary_originals"))
        // The watermarked image was written to the gallery stream.
        assertTrue(saved.size() > 0)
    }
}
