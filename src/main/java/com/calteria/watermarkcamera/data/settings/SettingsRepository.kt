/*
 * Exposes the user's settings as a Flow mapped from the settings DataStore, and writes changes as
 * DataStore edits through a caller's transform.
 */
package com.calteria.watermarkcamera.data.settings

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SettingsRepository(val context: Context) {
    /** Reads and writes both go through the one store of SettingsStore. */
    val settingsFlow: Flow<UserSettings> = flow {
        context.settingsDataStore.data.collect(SettingsFlowMapper(this))
    }

    suspend fun update(transform: (UserSettings) -> UserSettings) {
        // DataStore's edit runs the read, transform and write as one atomic step, so concurrent
        // updates are not lost.
        context.settingsDataStore.edit { SettingsUpdate(transform)(it) }
    }
}
