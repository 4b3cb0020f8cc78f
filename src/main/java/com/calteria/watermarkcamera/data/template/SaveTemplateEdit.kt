/*
 * Inserts or replaces a user template in the JSON list stored under templatesKey, placing it
 * first. Success is reported through the ok flag. invoke only ever sets ok to true on a write and
 * never resets it, so ok reads false after a rejected save only if it started false.
 */
package com.calteria.watermarkcamera.data.template

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.reflect.TypeToken
import com.calteria.watermarkcamera.feature.watermark.WatermarkTemplate
import kotlin.jvm.internal.Ref

private class SaveTemplateEdit(
    private val store: UserTemplateStore,
    private val template: WatermarkTemplate,
    private val ok: Ref.BooleanRef,
) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        val raw = prefs[store.templatesKey].orEmpty()
        val list: MutableList<WatermarkTemplate> = if (raw.isBlank()) {
            mutableListOf()
        } else {
            val type = object : TypeToken<MutableList<WatermarkTemplate>>() {}.type
            runCatching<MutableList<WatermarkTemplate>> { store.gson.fromJson(raw, type) }
                .getOrElse { mutableListOf() }
        }

        // A full list rejects new ids but still lets an existing id be replaced. For example, with
        // maxTemplates 3 and stored ids a, b and c, saving d returns early, while saving b goes
        // ahead.
        if (list.size >= store.maxTemplates && list.none { it.id == template.id }) {
            return
        }

        list.removeAll { it.id == template.id }
        // Stored copies are always marked non-builtin.
        list.add(0, template.copy(builtin = false))
        prefs[store.templatesKey] = store.gson.toJson(list)
        ok.element = true
    }

}
