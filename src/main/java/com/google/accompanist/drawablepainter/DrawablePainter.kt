/*
 * Holds a lazily created main-looper Handler and a helper that turns a drawable's intrinsic size
 * into a Compose Size.
 */
package com.google.accompanist.drawablepainter

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.geometry.Size

internal val MAIN_HANDLER by lazy { Handler(Looper.getMainLooper()) }

internal fun Drawable.a(): Size {
    // A negative width or height, meaning no intrinsic size, yields Size.Unspecified.
    return if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
        Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
    } else {
        Size.Unspecified
    }
}
