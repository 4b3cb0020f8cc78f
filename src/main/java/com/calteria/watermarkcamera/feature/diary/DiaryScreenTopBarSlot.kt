/*
 * Fills the top bar's row slot with the filter chips. The chips show the current filter from
 * state, send each pick to the view model's setFilter, and get 12dp end padding.
 */
package com.calteria.watermarkcamera.feature.diary

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class DiaryScreenTopBarSlot(
    private val filterState: State<DiaryFilter>,
    private val viewModel: DiaryViewModel
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, i: Int) {
        if (i and 0x51 != 16 || !composer.skipping) {
            DiaryFilterChips(
                filterState.value,
                DiaryScreenFilterSelection(viewModel),
                Modifier.padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 12.dp,
                    bottom = 0.dp
                ),
                composer,
                0x180,
                0x0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
