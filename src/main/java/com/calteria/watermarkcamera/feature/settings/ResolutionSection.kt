/*
 * Composable section that shows the resolution picker with the current setting and saves the
 * chosen key to the repository from a coroutine.
 */
package com.calteria.watermarkcamera.feature.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.calteria.watermarkcamera.data.settings.SettingsRepository
import com.calteria.watermarkcamera.data.settings.UserSettings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ResolutionSection(
    private val settingsState: State<UserSettings>,
    private val scope: CoroutineScope,
    private val repo: SettingsRepository,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ResolutionPicker(
            selected = settingsState.value.resolution,
            onSelect = { key -> scope.launch { repo.update { it.copy(resolution = key) } } },
        )
    }
}
