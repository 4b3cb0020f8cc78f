/*
 * Reads and writes photo bitmaps for the app. Decoding takes a file path or a content/file URI.
 * Gallery saves insert a MediaStore row and stream a JPEG into it. Diary originals go to
 * filesDir/diary_originals, and copies of existing photos go to cacheDir/diary_originals. JPEGs
 * meant for sharing go to cacheDir/shared. Failures are logged under one tag and reported as null
 * rather than thrown.
 */
package com.calteria.watermarkcamera.data.photo

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import java.io.File
import java.io.InputStream

/**
 * Photo files: decoding, gallery saves under Pictures/<album>, the diary's kept originals and the
 * cache copies shared through the FileProvider (cache-path in @xml/file_paths).
 */
class PhotoRepository(private val context: Context) {
    private val tag = "PhotoRepository"

    fun decodeUri(uri: Uri): Bitmap? = try {
        // A null stream from the resolver gives null, and use closes the stream after decoding.
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        // Any exception, such as a missing or unreadable URI, is logged and turned into null.
        Log.w(tag, "decode failed: ${e.message}"); null
    }

    /**
     * Unlike decodeUri, nothing is caught here, and an undecodable or missing file yields null
     * from BitmapFactory.
     */
    fun decodeFile(path: String): Bitmap? = BitmapFactory.decodeFile(path)

    /** A content: or file: URI is read through the resolver, anything else as a file path. */
    fun decodePathOrUri(pathOrUri: String): Bitmap? =
        if (isUri(pathOrUri)) decodeUri(Uri.parse(pathOrUri)) else decodeFile(pathOrUri)

    /** Inserts a JPEG into the gallery album; the album may name a subfolder ("album/Original"). */
    fun saveToGallery(bitmap: Bitmap, albumName: String, highQuality: Boolean): Uri? {
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // From Android Q on, the row goes under Pictures/<album> and is marked pending, so
            // other apps do not see it until the write finishes. Older versions save without an
            // album folder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/$albumName")
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
        }
        // A refused insert returns null before anything is written.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        return try {
            resolver.openOutputStream(uri)?.use {
                // Quality 100 when highQuality is set, 85 otherwise.
                bitmap.compress(Bitmap.CompressFormat.JPEG, if (highQuality) 100 else 85, it)
            } ?: throw IllegalStateException("no output stream")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Clearing IS_PENDING publishes the finished image; this runs only after a
                // successful compress.
                resolver.update(uri, ContentValues().apply { put(MediaStore.Images.Media.IS_PENDING, 0) }, null, null)
            }
            uri
        } catch (e: Exception) {
            Log.w(tag, "gallery save failed: ${e.message}")
            // The inserted row is deleted so a failed save leaves no empty gallery entry.
            resolver.delete(uri, null, null)
            null
        }
    }

    /** Writes the unmarked photo under diary_originals, from which the diary re-renders it. */
    fun saveDiaryOriginal(bitmap: Bitmap): String? = writeJpeg(
        File(context.filesDir, "diary_originals"),
        bitmap,
    )?.absolutePath

    /** Copies the photo at a path or URI into the cache's diary_originals folder. */
    fun saveToCache(pathOrUri: String): String? = try {
        // Files are named by the current millisecond, so these copies sit apart from the filesDir
        // originals that saveDiaryOriginal writes.
        val dir = File(context.cacheDir, "diary_originals").apply { mkdirs() }
        val file = File(dir, "orig_${System.currentTimeMillis()}.jpg")
        // When the source cannot be opened, open returns null, the copy never runs, no target file
        // is created, and the result is null.
        open(pathOrUri)?.use { input -> file.outputStream().use { input.copyTo(it) } }?.let { file.absolutePath }
    } catch (e: Exception) {
        Log.w(tag, "copy failed: ${e.message}"); null
    }

    /** Writes a JPEG to the cache for sharing through the FileProvider. */
    fun saveToCache(bitmap: Bitmap): File? = writeJpeg(File(context.cacheDir, "shared"), bitmap)

    private fun writeJpeg(dir: File, bitmap: Bitmap): File? = try {
        dir.mkdirs()
        // Quality 95 for both diary originals and shared copies. Any failure, including a failed
        // mkdirs, surfaces as the exception below.
        val file = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        file
    } catch (e: Exception) {
        Log.w(tag, "write failed: ${e.message}"); null
    }

    private fun open(pathOrUri: String): InputStream? =
        if (isUri(pathOrUri)) context.contentResolver.openInputStream(Uri.parse(pathOrUri))
        else File(pathOrUri).takeIf { it.exists() }?.inputStream()

    /**
     * Only these two prefixes count as URIs; a file: URI goes through the content resolver rather
     * than File.
     */
    private fun isUri(s: String) = s.startsWith("content:") || s.startsWith("file:")
}
