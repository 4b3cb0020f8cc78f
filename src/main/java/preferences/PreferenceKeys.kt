/*
 * Declares the typed DataStore keys. Stored values are found by name and type, so changing a key's
 * string or its type loses access to what was saved under the old key.
 */
package preferences

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** The keys of the user_settings store, one per UserSettings field. */
object PreferenceKeys {
    val showGrid = booleanPreferencesKey("show_grid")
    val autoLocation = booleanPreferencesKey("auto_location")
    val tapToCapture = booleanPreferencesKey("tap_to_capture")
    val saveOriginal = booleanPreferencesKey("save_original")
    val highQuality = booleanPreferencesKey("high_quality")
    val resolution = stringPreferencesKey("resolution")
    val albumName = stringPreferencesKey("album_name")
    val selectedTemplateId = stringPreferencesKey("selected_template_id")
    val timerSeconds = intPreferencesKey("timer_seconds")
}
