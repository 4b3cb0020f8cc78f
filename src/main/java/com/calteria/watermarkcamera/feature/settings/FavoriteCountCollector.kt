/*
 * Turns each emitted list of diary entries into the number of entries marked favorite and sends
 * that count downstream.
 */
package com.calteria.watermarkcamera.feature.settings

import com.calteria.watermarkcamera.data.diary.DiaryEntity
import kotlinx.coroutines.flow.FlowCollector

class FavoriteCountCollector(val downstream: FlowCollector<Int>) : FlowCollector<List<DiaryEntity>> {
    override suspend fun emit(value: List<DiaryEntity>) {
        var count = 0
        val iterator = value.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.favorite) {
                val next = count + 1
                // The sum wraps negative only after Int.MAX_VALUE favorites, so that case throws
                // instead of sending a wrong count; an empty list sends 0.
                if (next < 0) {
                    throw ArithmeticException("Count overflow has happened.")
                }

                count = next
            }
        }

        downstream.emit(count)
    }
}
