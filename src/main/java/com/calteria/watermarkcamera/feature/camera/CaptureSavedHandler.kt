package com.calteria.watermarkcamera.feature.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

// Handles the successful result of imageCapture.takePicture() after a photo is captured.
// On the IO dispatcher the JPEG is rotated to match its EXIF orientation, cropped to
// portrait 3:4 when needed, mirrored for the front camera and run through the beauty
// filters, then written back over the same file. Afterwards the file path is passed
// to [viewModel.latestBitmap] and to [onCaptured].
internal suspend fun handleImageSaved(
    viewModel: CameraViewModel,
    file: File,
    onCaptured: (String) -> Unit,
    front: Boolean,
) {
    // Snapshot beauty params before dispatching to IO.
    val beautySnapshot = viewModel.uiState.value.beautyParams

    // Decoding, filtering and JPEG encoding block, so they run on IO. Returns true when the file
    // was kept or rewritten, false on a failed decode or any exception.
    withContext(Dispatchers.IO) {
        val path = file.absolutePath
        // Filters use the params captured before the dispatch, so slider changes made meanwhile do
        // not reach this photo.
        val needsFilters = beautySnapshot.isActive()

        try {
            // 解码源 Bitmap(ARGB_8888)
            val firstOpts = BitmapFactory.Options().apply {
                inPreferredConfig = Bitmap.Config.ARGB_8888
            }
            // A null decode ends processing and leaves the file as takePicture wrote it.
            val decoded = BitmapFactory.decodeFile(path, firstOpts) ?: return@withContext false

            // 读取 JPEG 自带的 EXIF orientation,把 rowData 旋进正确朝向。
            val srcBitmap = applyExifOrientation(decoded, path)
            // Recycle decoded if applyExifOrientation created a new instance;
            // otherwise srcBitmap *is* decoded and must not be recycled.
            if (srcBitmap !== decoded) decoded.recycle()

            val needsAspectCrop = needsPortraitCrop(srcBitmap)
            val needsPostProcess = needsAspectCrop || front || needsFilters
            if (!needsPostProcess) {
                // Nothing to change: the JPEG stays as it was written.
                srcBitmap.recycle()
                return@withContext true
            }

            // Each stage may hand back its input unchanged, so every recycle checks identity to
            // avoid freeing a bitmap that is still in use.
            val croppedSrc = if (needsAspectCrop) {
                val cropped = cropToPortrait34(srcBitmap)
                // If cropToPortrait34 created a new Bitmap, free the un-cropped source.
                if (cropped !== srcBitmap) srcBitmap.recycle()
                cropped
            } else {
                srcBitmap
            }

            val transformed = if (front) {
                val matrix = Matrix()
                // Flips left-right around the vertical axis. The last argument true filters the
                // copy.
                matrix.preScale(-1.0f, 1.0f)
                val mirrored = Bitmap.createBitmap(
                    croppedSrc, 0, 0, croppedSrc.width, croppedSrc.height, matrix, true,
                )
                if (mirrored !== croppedSrc) croppedSrc.recycle()
                mirrored
            } else {
                croppedSrc
            }

            val enhanced = if (needsFilters) applyPhotoFilters(transformed, beautySnapshot) else transformed
            // Recycle the intermediate stage only if the filters produced a new Bitmap.
            if (enhanced !== transformed) transformed.recycle()

            // 把合成好的位图写回 file。文件本来就是 takePicture 写入的旧 JPEG,
            // 直接覆盖即可。
            FileOutputStream(file).use { out ->
                enhanced.compress(Bitmap.CompressFormat.JPEG, 92, out)
            }

            // Recycled only after compress has finished writing to the file.
            enhanced.recycle()
            true
        } catch (e: Exception) {
            false
        }
    }

    // Runs after the IO block whatever it returned.
    viewModel.latestBitmap.record(file.absolutePath)

    onCaptured(file.absolutePath)
}
