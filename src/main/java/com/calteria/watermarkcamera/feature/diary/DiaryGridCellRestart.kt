/*
 * Replays a DiaryGridCell call with the captured entry and both click callbacks. The stored
 * changed flags get their lowest bit set and pass through updateChangedFlags.
 */
package com.calteria.watermarkcamera.feature.diary

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.calteria.watermarkcamera.data.diary.DiaryEntity

internal class DiaryGridCellRestart(
    private val entry: DiaryEntity,
    private val onClick: () -> Unit,
    private val onFavorite: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        DiaryGridCell(
            entry,
            onClick,
            onFavorite,
            composer,
            updateChangedFlags(changed or 0x1)
        )
    }
}
