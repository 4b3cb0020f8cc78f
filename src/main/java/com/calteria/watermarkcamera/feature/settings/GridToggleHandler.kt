/*
 * Switch callback for the grid setting. Each toggle launches a coroutine in the given scope that
 * runs SaveShowGrid, which applies SetShowGrid through the repository with the new value.
 */
package com.calteria.watermarkcamera.feature.settings

import com.calteria.watermarkcamera.data.settings.SettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 开关变更回调：在 scope 中启动协程，委托 SaveShowGrid 持久化。 */
internal class GridToggleHandler(
    private val scope: CoroutineScope,
    private val repo: SettingsRepository,
) : Function1<Boolean, Unit> {
    /**
     * Each change starts its own coroutine and returns at once. If scope is already cancelled, the
     * save does not run.
     */
    override fun invoke(enabled: Boolean) {
        scope.launch {
            SaveShowGrid(repo, enabled).invoke()
        }
    }
}
