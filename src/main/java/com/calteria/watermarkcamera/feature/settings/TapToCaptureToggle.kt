/*
 * Callable that saves the tapToCapture flag by launching a settings update in the given scope.
 */
package com.calteria.watermarkcamera.feature.settings

import com.calteria.watermarkcamera.data.settings.SettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Toggle for tap-to-capture behavior.
 */
class TapToCaptureToggle(
    private val scope: CoroutineScope,
    private val repo: SettingsRepository
) : (Boolean) -> Unit {
    /**
     * Only tapToCapture changes in the copied settings, and let {} drops the Job so invoke returns
     * Unit.
     */
    override fun invoke(enabled: Boolean) = scope.launch { repo.update { it.copy(tapToCapture = enabled) } }.let {}
}
