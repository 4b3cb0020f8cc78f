/*
 * Live text values for the watermark rows; WatermarkRowBuilder treats a blank string as absent.
 */
package com.calteria.watermarkcamera.feature.watermark

data class LiveContext(
    val timeText: String = "",
    val dateText: String = "",
    val locationText: String = "",
    val weatherText: String = "",
    val latitude: Double? = null,
    val longitude: Double? = null,
)
