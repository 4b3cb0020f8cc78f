/*
 * A stateless settings transform passed to SettingsRepository.update. As an object it is one
 * shared instance, and applying it twice gives the same result as applying it once.
 */
package com.calteria.watermarkcamera.feature.settings

import com.calteria.watermarkcamera.data.settings.UserSettings

/**
 * 关闭“自动地点”（autoLocation = false），其它设置保持不变。
 */
internal object DisableAutoLocationOnly : Function1<UserSettings, UserSettings> {
    /**
     * Only autoLocation changes; all other fields are copied as they are.
     */
    override fun invoke(settings: UserSettings): UserSettings {
        return settings.copy(
            autoLocation = false
        )
    }
}
