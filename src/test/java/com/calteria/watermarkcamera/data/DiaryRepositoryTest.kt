/*
 * Exercises the diary repository reached through MyApplication.appRepositories. Entries added out
 * of time order must come back sorted newest first by their at timestamp, not by insertion order.
 * One entry is then walked through favourite, rebake and delete. Each flow is read once with
 * first() inside runBlocking instead of being collected.
 */
package com.calteria.watermarkcamera.data

import com.calteria.watermarkcamera.MyApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The diary through the application's repositories, on Room over the hand-kept _Impl pair. */
@RunWith(RobolectricTestRunner::class)
class DiaryRepositoryTest {
    @Test
    fun entriesComeBackNewestFirstAndFavoriteFlips() = runBlocking {
        val diary = MyApplication.appRepositories.diaryRepository
        // One day is 86,400,000 ms, so the entries sit at 1,000, 1,000 + day and 1,000 + 2 days.
        val day = 24 * 60 * 60 * 1000L
        val old = diary.add("content://a", "check_in", "开心", "杭州", "早", "/o/a.jpg", at = 1_000L)
        val newest = diary.add("content://c", "minimal", "平静", "", "晚", null, at = 1_000L + 2 * day)
        // This entry is added last but dated between the other two, so the order must come from
        // the timestamp.
        val middle = diary.add("content://b", "check_in", "兴奋", "上海", "", null, at = 1_000L + day)

        assertEquals(listOf(newest, middle, old), diary.observeAll().first().map { it.id })
        assertEquals(newest, diary.observeLatest().first()!!.id)
        val entry = diary.getById(old)!!
        assertEquals("杭州", entry.placeText)
        assertEquals("/o/a.jpg", entry.originalUri)
        assertFalse(entry.favorite)

        diary.setFavorite(old, !entry.favorite)
        assertTrue(diary.getById(old)!!.favorite)
        assertEquals(listOf(old), diary.observeAll().first().filter { it.favorite }.map { it.id })

        // A rebake replaces the image uri, the template and the text fields. The checks below show
        // that it keeps favourite and createdAt.
        diary.updateAfterRebake(old, "content://a2", "minimal", "平静", "杭州", "新")
        val rebaked = diary.getById(old)!!
        assertEquals(listOf("content://a2", "minimal", "新"), listOf(rebaked.uri, rebaked.templateId, rebaked.customText))
        assertTrue(rebaked.favorite)
        assertEquals(1_000L, rebaked.createdAt)

        // delete takes the entity that was read back, not its id.
        diary.delete(rebaked)
        assertNull(diary.getById(old))
        assertEquals(listOf(newest, middle), diary.observeAll().first().map { it.id })
    }
}
