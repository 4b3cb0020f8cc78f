/*
 * Switches that choose which rows WatermarkRowBuilder emits, plus the custom text and mood it
 * places in them.
 */
package com.calteria.watermarkcamera.feature.watermark

/**
 * A NONE mood still adds a sample mood entry, but only in preview.
 */
data class WatermarkFields(
    val showTime: Boolean = true,
    val showDate: Boolean = true,
    val showLocation: Boolean = true,
    val showWeather: Boolean = false,
    val showMood: Boolean = false,
    val showCustomText: Boolean = true,
    val showBrand: Boolean = false,
    val customText: String = "记录这一刻",
    val mood: Mood = Mood.HAPPY,
)
