/*
 * Applies a caller-supplied change to the stored settings: invoke reads the current values from
 * the mutable preferences, hands them to transform, and writes every field of the result back. Its
 * invoke has the shape of a DataStore edit block, so the whole read, change and write happens on
 * one mutable copy.
 */
package com.calteria.watermarkcamera.data.settings

import androidx.datastore.preferences.core.MutablePreferences
import preferences.PreferenceKeys

internal class SettingsUpdate(
    private val transform: (UserSettings) -> UserSettings,
) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        // Absent keys read as the same defaults SettingsFlowMapper uses, so transform sees what
        // collectors of the settings flow would see.
        val current = UserSettings(
            showGrid = prefs[PreferenceKeys.showGrid] ?: false,
            autoLocation = prefs[PreferenceKeys.autoLocation] ?: false,
            tapToCapture = prefs[PreferenceKeys.tapToCapture] ?: false,
            saveOriginal = prefs[PreferenceKeys.saveOriginal] ?: false,
            highQuality = prefs[PreferenceKeys.highQuality] ?: true,
            resolution = prefs[PreferenceKeys.resolution] ?: "high",
            albumName = prefs[PreferenceKeys.albumName] ?: "\u9752\u79be\u5f71\u96c6",
            selectedTemplateId = prefs[PreferenceKeys.selectedTemplateId] ?: "check_in",
            timerSeconds = prefs[PreferenceKeys.timerSeconds] ?: 0,
        )
        val updated = transform(current)
        // All nine keys are written, even unchanged ones, so after the first update every key is
        // present and the fallbacks stop applying. For example, toggling only showGrid on a fresh
        // store also stores highQuality = true.
        prefs[PreferenceKeys.showGrid] = updated.showGrid
        prefs[PreferenceKeys.autoLocation] = updated.autoLocation
        prefs[PreferenceKeys.tapToCapture] = updated.tapToCapture
        prefs[PreferenceKeys.saveOriginal] = updated.saveOriginal
        prefs[PreferenceKeys.highQuality] = updated.highQuality
        prefs[PreferenceKeys.resolution] = updated.resolution
        prefs[PreferenceKeys.albumName] = updated.albumName
        prefs[PreferenceKeys.selectedTemplateId] = updated.selectedTemplateId
        prefs[PreferenceKeys.timerSeconds] = updated.timerSeconds
    }
}
