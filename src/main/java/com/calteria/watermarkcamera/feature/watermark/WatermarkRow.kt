package com.calteria.watermarkcamera.feature.watermark

/**
 * A line of text shown in the watermark.
 */
sealed class WatermarkRow
