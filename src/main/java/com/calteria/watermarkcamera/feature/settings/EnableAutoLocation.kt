/*
 * Settings transform that returns a copy of the given UserSettings with autoLocation set to true.
 */
package com.calteria.watermarkcamera.feature.settings

import com.calteria.watermarkcamera.data.settings.UserSettings

internal object EnableAutoLocation : Function1<UserSettings, UserSettings> {
    override fun invoke(settings: UserSettings): UserSettings = settings.copy(autoLocation = true)
}
