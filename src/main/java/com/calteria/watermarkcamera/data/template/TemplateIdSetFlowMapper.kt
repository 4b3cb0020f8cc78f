/*
 * Maps each Preferences snapshot to the set of hidden builtin template ids, decoded from a JSON
 * string array under hiddenBuiltinIdsKey, and emits it downstream.
 */
package com.calteria.watermarkcamera.data.template

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class TemplateIdSetFlowMapper(
    private val downstream: FlowCollector<Set<String>>,
    private val store: UserTemplateStore,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key and unparsable JSON both yield an empty set instead of failing the flow.
        val set: Set<String> = value[store.hiddenBuiltinIdsKey]?.let { runCatching { store.gson.fromJson(it, Array<String>::class.java).toSet() }.getOrNull() }.orEmpty()
        downstream.emit(set)
    }
}
