/*
 * Checks the photo repository's gallery and app-file paths under native graphics mode, so bitmaps
 * carry real pixels that encode and decode. In the gallery test, the MediaStore insert goes
 * through Robolectric's content resolver. The bytes captured on the registered output stream are
 * served back as an input stream, so decodePathOrUri reads the same JPEG. The second test covers
 * app-private files: a diary original, a cache copy made from a path and a cache copy made from a
 * bitmap, each decoded again.
 */
package com.calteria.watermarkcamera.data

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import com.calteria.watermarkcamera.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoRepositoryTest {
    /**
     * A getter, so each use reads the repositories of the application current for the test.
     */
    private val photos get() = MyApplication.appRepositories.photoRepository

    @Test
    fun aGallerySaveReadsBack() {
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        // No media provider runs here: Robolectric's resolver takes the insert, and its streams
        // hold what was written.
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        // The first row Robolectric's resolver inserts into the images table gets id 1, so the
        // save is expected to return that uri.
        val expected = Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1")
        val written = ByteArrayOutputStream()
        resolver.registerOutputStream(expected, written)

        val uri = photos.saveToGallery(bitmap, "\u9752\u79be\u5f71\u96c6/Original", highQuality = true)
        assertEquals(expected, uri)
        // Registered only after the save, from the bytes captured during it.
        resolver.registerInputStream(expected, ByteArrayInputStream(written.toByteArray()))
        val back = photos.decodePathOrUri(uri.toString())!!
        assertEquals(64 to 48, back.width to back.height)
        val pixel = back.getPixel(10, 10)
        // JPEG encoding shifts the colour slightly, so red is checked against thresholds instead
        // of an exact value.
        assertTrue(Color.red(pixel) > 200 && Color.green(pixel) < 50)
    }

    @Test
    fun diaryOriginalsAndCacheCopiesAreFilesTheAppCanDecode() {
        val bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888)
        // Returns a file path containing diary_originals, which saveToCache then accepts as its
        // source.
        val original = photos.saveDiaryOriginal(bitmap)!!
        assertTrue(original.contains("diary_originals"))
        val copy = photos.saveToCache(original)!!
        assertEquals(30, photos.decodeFile(copy)!!.width)
        // The bitmap overload returns a Uri whose path lies under the cache directory and which
        // decodePathOrUri accepts as a plain path.
        val shared = photos.saveToCache(bitmap)!!
        assertTrue(shared.path.startsWith(RuntimeEnvironment.getApplication().cacheDir.path))
        assertEquals(20, photos.decodePathOrUri(shared.path)!!.height)
    }
}
