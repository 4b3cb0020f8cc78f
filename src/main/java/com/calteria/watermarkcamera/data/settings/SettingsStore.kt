/*
 * Gives every Context a property holding the preferences DataStore named user_settings, which
 * holds the stored settings.
 */
package com.calteria.watermarkcamera.data.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "user_settings",
)
