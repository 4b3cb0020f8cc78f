/*
 * A suspending writer that applies the shared DisableAutoLocationOnly transform through the
 * repository it holds. Repeated calls write the same false value.
 */
package com.calteria.watermarkcamera.feature.settings

import com.calteria.watermarkcamera.data.settings.SettingsRepository

/** 通过 [SettingsRepository.update] 写入 [DisableAutoLocationOnly] 的结果。 */
internal class SaveAutoLocationOff(private val repo: SettingsRepository) {
    /**
     * Suspends, so call it from a coroutine; it writes autoLocation as false.
     */
    suspend fun invoke() {
        repo.update(DisableAutoLocationOnly)
    }
}
