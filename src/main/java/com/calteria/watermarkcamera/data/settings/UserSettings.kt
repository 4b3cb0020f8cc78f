package com.calteria.watermarkcamera.data.settings

/**
 * timerSeconds is 0 when unset. No range is enforced on any field here.
 */
data class UserSettings(
    val showGrid: Boolean,
    val autoLocation: Boolean,
    val tapToCapture: Boolean,
    val saveOriginal: Boolean,
    val highQuality: Boolean,
    val resolution: String,
    val albumName: String,
    val selectedTemplateId: String,
    val timerSeconds: Int,
)
