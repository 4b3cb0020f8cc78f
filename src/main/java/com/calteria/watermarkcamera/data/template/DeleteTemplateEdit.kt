/*
 * Removes the user template with a given id from the JSON list stored under the store's
 * templatesKey, working on the mutable preferences passed to invoke.
 */
package com.calteria.watermarkcamera.data.template

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.reflect.TypeToken
import com.calteria.watermarkcamera.feature.watermark.WatermarkTemplate

private class DeleteTemplateEdit(
    private val store: UserTemplateStore,
    private val id: String,
) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        val raw = prefs[store.templatesKey].orEmpty()
        // No stored list means nothing to remove, so the key stays absent rather than being
        // written as an empty array.
        if (raw.isBlank()) return

        val type = object : TypeToken<MutableList<WatermarkTemplate>>() {}.type
        // Unparsable JSON counts as an empty list, so the write below replaces it with an empty
        // array.
        val list: MutableList<WatermarkTemplate> = runCatching<MutableList<WatermarkTemplate>> {
            store.gson.fromJson(raw, type)
        }.getOrElse { mutableListOf() }
        list.removeAll { it.id == id }
        prefs[store.templatesKey] = store.gson.toJson(list)
    }
}
