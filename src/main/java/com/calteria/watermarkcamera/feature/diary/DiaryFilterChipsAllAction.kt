/*
 * Adapts a filter callback into a no-argument action that always selects DiaryFilter.ALL.
 */
package com.calteria.watermarkcamera.feature.diary

internal class DiaryFilterChipsAllAction(private val onSelect: (DiaryFilter) -> Unit) : Function0<Unit> {
    override fun invoke() = onSelect(DiaryFilter.ALL)
}
