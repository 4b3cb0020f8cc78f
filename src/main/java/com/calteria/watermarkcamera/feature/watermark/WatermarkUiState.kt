package com.calteria.watermarkcamera.feature.watermark

/**
 * Live UI state for one template: its configuration plus the live context.
 */
data class WatermarkUiState(
    val template: WatermarkTemplate,
    val live: LiveContext = LiveContext(),
)
