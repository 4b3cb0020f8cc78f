/*
 * Forwards the chosen filter chip to the view model's setFilter.
 */
package com.calteria.watermarkcamera.feature.diary

internal class DiaryScreenFilterSelection(private val viewModel: DiaryViewModel) : Function1<DiaryFilter, Unit> {
    override fun invoke(selected: DiaryFilter) {
        viewModel.setFilter(selected)
    }
}
