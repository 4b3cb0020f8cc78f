/*
 * Replays a DiaryFilterChips call using the selection, callback, modifier and flags captured at
 * construction, so the same call can run again with a later composer.
 */
package com.calteria.watermarkcamera.feature.diary

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class DiaryFilterChipsRestart(
    private val selected: DiaryFilter,
    private val onSelect: (DiaryFilter) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultBits: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        DiaryFilterChips(
            selected,
            onSelect,
            modifier,
            composer,
            updateChangedFlags(changed or 0x1),
            defaultBits
        )
    }
}
