package com.calteria.watermarkcamera.feature.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import androidx.exifinterface.media.ExifInterface
import kotlinx.coroutines.flow.MutableStateFlow

/** Turns the bitmap upright by the EXIF orientation of the JPEG at path; the same instance when upright. */
internal fun applyExifOrientation(bitmap: Bitmap, path: String): Bitmap {
    val matrix = Matrix()
    when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.preScale(-1f, 1f)
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.preScale(1f, -1f)
        else -> return bitmap
    }
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

internal fun needsPortraitCrop(bitmap: Bitmap) = bitmap.width * 4 != bitmap.height * 3

/** Centre crop to width:height = 3:4. */
internal fun cropToPortrait34(bitmap: Bitmap): Bitmap {
    val w = minOf(bitmap.width, bitmap.height * 3 / 4)
    val h = minOf(bitmap.height, bitmap.width * 4 / 3)
    if (w == bitmap.width && h == bitmap.height) return bitmap
    return Bitmap.createBitmap(bitmap, (bitmap.width - w) / 2, (bitmap.height - h) / 2, w, h)
}

/** Smooth (blend with a blurred copy), whiten (brighter), rosy (warmer red), slim (narrower), each 0-100. */
internal fun applyPhotoFilters(bitmap: Bitmap, params: BeautyParams): Bitmap {
    val w = bitmap.width
    val h = bitmap.height
    val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(out)
    val lift = params.whiten.coerceIn(0, 100) * 0.6f
    val rosy = params.rosy.coerceIn(0, 100) * 0.4f
    val colors = ColorMatrix(floatArrayOf(
        1f, 0f, 0f, 0f, lift + rosy,
        0f, 1f, 0f, 0f, lift,
        0f, 0f, 1f, 0f, lift - rosy / 2,
        0f, 0f, 0f, 1f, 0f,
    ))
    val paint = Paint(Paint.FILTER_BITMAP_FLAG).apply { colorFilter = ColorMatrixColorFilter(colors) }
    // Slim: a little of the height is cut away and the rest stretched, so the content looks narrower.
    val cut = (h * params.slim.coerceIn(0, 100) * 0.0006f).toInt()
    val dst = Rect(0, 0, w, h)
    canvas.drawBitmap(bitmap, Rect(0, cut, w, h - cut), dst, paint)
    val smooth = params.smooth.coerceIn(0, 100)
    if (smooth > 0) {
        val small = Bitmap.createScaledBitmap(out, maxOf(1, w / 8), maxOf(1, h / 8), true)
        val blur = Paint(Paint.FILTER_BITMAP_FLAG).apply { alpha = smooth * 150 / 100 }
        canvas.drawBitmap(small, null, dst, blur)
        small.recycle()
    }
    return out
}

/** Keeps a downsampled copy of the capture at path for the thumbnail. */
internal fun MutableStateFlow<Bitmap?>.record(path: String) {
    value = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = 4 })
}
