/*
 * Composable body with four settings switches: composition grid, auto location, save original and
 * high quality, with a divider between each pair. Each row reads its checked value from
 * settingsState.value, so these rows recompose whenever that state changes. Each switch writes
 * through its own handler built from the shared scope and repo, and only the location handler also
 * gets the context and the dialog flag.
 */
package com.calteria.watermarkcamera.feature.settings

import android.content.Context

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.GridOn
import androidx.compose.material.icons.filled.HighQuality
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.calteria.watermarkcamera.data.settings.SettingsRepository
import com.calteria.watermarkcamera.data.settings.UserSettings

import kotlinx.coroutines.CoroutineScope

internal class SettingsTogglesContent(
    private val settingsState: State<UserSettings>,
    private val scope: CoroutineScope,
    private val repo: SettingsRepository,
    private val context: Context,
    private val showLocationPurposeDialogState: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each handler object is constructed anew on every recomposition of this content.
        SettingToggleRow(
            icon = Icons.Filled.GridOn,
            title = "构图网格",
            subtitle = "预览叠加三分线，方便构图",
            checked = settingsState.value.showGrid,
            onCheckedChange = GridToggleHandler(scope = scope, repo = repo),
        )
        CardDivider()
        SettingToggleRow(
            icon = Icons.Filled.LocationOn,
            title = "自动地点",
            subtitle = "水印写入当前位置（需授权）",
            checked = settingsState.value.autoLocation,
            onCheckedChange = LocationToggleHandler(
                scope = scope,
                repo = repo,
                context = context,
                showLocationPurposeDialog = showLocationPurposeDialogState,
            ),
        )
        CardDivider()
        SettingToggleRow(
            icon = Icons.Filled.PhotoLibrary,
            title = "同时保存原图",
            subtitle = "另存一份未加水印照片",
            checked = settingsState.value.saveOriginal,
            onCheckedChange = SaveOriginalToggleHandler(scope = scope, repo = repo),
        )
        CardDivider()
        SettingToggleRow(
            icon = Icons.Filled.HighQuality,
            title = "高质量成片",
            subtitle = "更清晰，文件也会更大",
            checked = settingsState.value.highQuality,
            onCheckedChange = HighQualityToggleHandler(scope = scope, repo = repo),
        )
    }
}
