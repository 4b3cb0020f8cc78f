/*
 * Turns a switch change into a settings write. Each handler launches on the given scope and copies
 * the stored settings with one field changed, leaving the others as they were.
 */
package com.calteria.watermarkcamera.feature.settings

import com.calteria.watermarkcamera.data.settings.SettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Toggle for saving the unwatermarked original too. */
class SaveOriginalToggleHandler(
    private val scope: CoroutineScope,
    private val repo: SettingsRepository
) : (Boolean) -> Unit {
    /**
     * let {} drops the Job, so invoke returns Unit.
     */
    override fun invoke(enabled: Boolean) = scope.launch { repo.update { it.copy(saveOriginal = enabled) } }.let {}
}

/** Toggle for high-quality output. */
class HighQualityToggleHandler(
    private val scope: CoroutineScope,
    private val repo: SettingsRepository
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) = scope.launch { repo.update { it.copy(highQuality = enabled) } }.let {}
}
