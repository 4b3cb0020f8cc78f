/*
 * Styling settings for a watermark, kept apart from the choice of which fields it shows.
 */
package com.calteria.watermarkcamera.feature.watermark

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Colors are stored as packed ARGB ints, so the white default comes from Compose's Color through
 * toArgb.
 */
data class WatermarkAppearance(
    val primaryColorArgb: Int = Color.White.toArgb(),
    val backgroundArgb: Int = 0xB3000000.toInt(),
    val position: WatermarkPosition = WatermarkPosition.BOTTOM_LEFT,
    val cornerRadiusDp: Float = 12f,
    val scale: Float = 1f,
    val neon: Boolean = false,
    val filmBorder: Boolean = false,
    val handwritten: Boolean = false,
)
