/*
 * Maps each Preferences snapshot to the list of user templates decoded from the JSON under
 * templatesKey and emits it downstream. Unlike the edit classes, it only reads.
 */
package com.calteria.watermarkcamera.data.template

import androidx.datastore.preferences.core.Preferences
import com.google.gson.reflect.TypeToken
import com.calteria.watermarkcamera.feature.watermark.WatermarkTemplate
import kotlinx.coroutines.flow.FlowCollector

internal class TemplateListFlowMapper(
    private val downstream: FlowCollector<List<WatermarkTemplate>>,
    private val store: UserTemplateStore,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val raw = value[store.templatesKey].orEmpty()
        val list: List<WatermarkTemplate> = if (raw.isBlank()) {
            emptyList()
        } else {
            val type = object : TypeToken<List<WatermarkTemplate>>() {}.type
            // Gson failures give an empty list rather than an error, so one corrupt value shows as
            // no templates instead of ending the flow.
            runCatching<List<WatermarkTemplate>> {
                store.gson.fromJson(raw, type)
            }.getOrDefault(emptyList())
        }
        downstream.emit(list)
    }
}
