/*
 * Returns a copy of the given UserSettings with autoLocation set to true. Applying it a second
 * time gives an equal result.
 */
package com.calteria.watermarkcamera.feature.settings

import com.calteria.watermarkcamera.data.settings.UserSettings

/**
 * 开启“自动地点”（autoLocation = true），其它设置保持不变。
 */
internal object EnableAutoLocationOnly : Function1<UserSettings, UserSettings> {
    override fun invoke(settings: UserSettings): UserSettings {
        return settings.copy(
            autoLocation = true
        )
    }
}
