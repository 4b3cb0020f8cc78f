package com.calteria.watermarkcamera.feature.camera

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.IntSize

/**
 * Stores the measured track width so tap and drag x positions can be normalized.
 */
internal class TrackWidthUpdate(
    private val trackWidthPx: MutableFloatState
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        // At least 1 px, since the width is used as a divisor.
        trackWidthPx.floatValue = size.width.toFloat().coerceAtLeast(1f)
    }
}
