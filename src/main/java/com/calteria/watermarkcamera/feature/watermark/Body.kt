package com.calteria.watermarkcamera.feature.watermark

/** The custom text row. */
data class Body(val text: String) : WatermarkRow()
