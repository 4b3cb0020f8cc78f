/*
 * A settings transform fixed to one grid value at construction, so the same instance always yields
 * showGrid equal to that value whatever the input held.
 */
package com.calteria.watermarkcamera.feature.settings

import com.calteria.watermarkcamera.data.settings.UserSettings

/**
 * 只把 showGrid 设为 [enabled]，其它设置保持不变。
 */
internal class SetShowGrid(private val enabled: Boolean) : Function1<UserSettings, UserSettings> {
    /**
     * Copies the settings with only showGrid changed; every other field keeps its value.
     */
    override fun invoke(settings: UserSettings): UserSettings {
        return settings.copy(showGrid = enabled)
    }
}
