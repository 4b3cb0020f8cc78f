/*
 * Callable that saves the showWatermark flag by launching a settings update in the given scope.
 */
package com.calteria.watermarkcamera.feature.settings

import com.calteria.watermarkcamera.data.settings.SettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Toggle for watermark overlay visibility.
 */
class ShowWatermarkToggle(
    private val scope: CoroutineScope,
    private val repo: SettingsRepository
) : (Boolean) -> Unit {
    /**
     * let {} drops the launched Job so invoke returns Unit, and the caller does not wait for the
     * write.
     */
    override fun invoke(enabled: Boolean) = scope.launch { repo.update { it.copy(showWatermark = enabled) } }.let {}
}
