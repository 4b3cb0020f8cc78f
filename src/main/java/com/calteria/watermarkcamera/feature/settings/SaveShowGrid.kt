/*
 * A one-shot save bound to a repository and a grid value at construction. Each invoke wraps that
 * value in a new SetShowGrid and passes it to update.
 */
package com.calteria.watermarkcamera.feature.settings

import com.calteria.watermarkcamera.data.settings.SettingsRepository

/**
 * 通过 [SettingsRepository.update] 写入 [SetShowGrid] 的结果。
 */
internal class SaveShowGrid(private val repo: SettingsRepository, private val enabled: Boolean) {
    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun invoke() {
        repo.update(SetShowGrid(enabled))
    }
}
