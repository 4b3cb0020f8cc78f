/*
 * Sends each emitted list's size downstream: an empty list sends 0, and null elements are counted.
 */
package com.calteria.watermarkcamera.feature.settings

import kotlinx.coroutines.flow.FlowCollector

class ListSizeCollector(
    val downstream: FlowCollector<Int>
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        downstream.emit(value.size)
    }
}
