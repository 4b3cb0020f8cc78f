/*
 * Stores the outcome of a location-permission request through the repository. A grant enables
 * auto-location. A denial disables it and shows a short toast saying the place watermark cannot be
 * written.
 */
package com.calteria.watermarkcamera.feature.settings

import android.content.Context
import android.widget.Toast

import com.calteria.watermarkcamera.data.settings.SettingsRepository

internal suspend fun applyLocationPermission(
    granted: Boolean,
    repo: SettingsRepository,
    context: Context,
) {
    if (granted) {
        repo.update(EnableAutoLocation)
    } else {
        repo.update(DisableAutoLocation)
        Toast.makeText(context, "未授予位置权限，无法写入地点水印", Toast.LENGTH_SHORT).show()
    }
}
