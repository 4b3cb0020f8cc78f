package com.calteria.watermarkcamera.data.settings

/**
 * timerSeconds is 0 when unset. No range is enforced on any field here. The defaults are the ones
 * SettingsFlowMapper and SettingsUpdate give to absent keys.
 */
data class UserSettings(
    val showGrid: Boolean = false,
    val autoLocation: Boolean = false,
    val tapToCapture: Boolean = false,
    val saveOriginal: Boolean = false,
    val highQuality: Boolean = true,
    val resolution: String = "high",
    val albumName: String = "\u9752\u79be\u5f71\u96c6",
    val selectedTemplateId: String = "check_in",
    val timerSeconds: Int = 0,
)
