/*
 * When invoked, toggles the favorite flag of one captured diary entry through the view model.
 */
package com.calteria.watermarkcamera.feature.diary

import com.calteria.watermarkcamera.data.diary.DiaryEntity

internal class DiaryScreenFavoriteAction(
    private val viewModel: DiaryViewModel,
    private val entry: DiaryEntity
) : Function0<Unit> {
    override fun invoke() {
        viewModel.toggleFavorite(entry)
    }
}
