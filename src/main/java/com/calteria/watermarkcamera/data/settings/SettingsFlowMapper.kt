/*
 * Turns each Preferences snapshot into a UserSettings and passes it to the wrapped collector, so a
 * flow of stored preferences can be read as a flow of settings. Each key missing from the snapshot
 * falls back to a fixed default, and these defaults equal the UserSettings constructor defaults.
 */
package com.calteria.watermarkcamera.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import preferences.PreferenceKeys

internal class SettingsFlowMapper(
    private val downstream: FlowCollector<UserSettings>,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // An empty snapshot therefore yields the same values as UserSettings().
        val userSettings = UserSettings(
            showGrid = value[PreferenceKeys.showGrid] ?: false,
            autoLocation = value[PreferenceKeys.autoLocation] ?: false,
            tapToCapture = value[PreferenceKeys.tapToCapture] ?: false,
            saveOriginal = value[PreferenceKeys.saveOriginal] ?: false,
            highQuality = value[PreferenceKeys.highQuality] ?: true,
            resolution = value[PreferenceKeys.resolution] ?: "high",
            albumName = value[PreferenceKeys.albumName] ?: "\u9752\u79be\u5f71\u96c6",
            selectedTemplateId = value[PreferenceKeys.selectedTemplateId] ?: "check_in",
            timerSeconds = value[PreferenceKeys.timerSeconds] ?: 0,
        )
        downstream.emit(userSettings)
    }
}
