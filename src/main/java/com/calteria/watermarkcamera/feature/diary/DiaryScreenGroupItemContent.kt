/*
 * Composes one diary entry cell for a grid index. It looks up the entry, remembers a click action
 * that opens the entry, and builds a new favorite-toggle action on every run. Both actions go to
 * DiaryGridCell.
 */
package com.calteria.watermarkcamera.feature.diary

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import com.calteria.watermarkcamera.data.diary.DiaryEntity

internal class DiaryScreenGroupItemContent(
    private val items: List<DiaryEntity>,
    private val onOpenEntry: (Long) -> Unit,
    private val viewModel: DiaryViewModel
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(lazyGridItemScope: LazyGridItemScope, index: Int, composer: Composer, i: Int) {
        var changed = i
        if (i and 0xe == 0) {
            changed = changed or if (composer.changed(lazyGridItemScope)) 0x4 else 0x2
        }
        // The index bits use mask 0x70: 0x20 means the index changed, and 0x10 means it is the
        // same.
        if (i and 0x70 == 0) {
            changed = changed or if (composer.changed(index)) 0x20 else 0x10
        }
        if (changed and 0x2db != 0x92 || !composer.skipping) {
            val entry = items[index]
            composer.startReplaceableGroup(866762444)
            // The remembered click action is rebuilt when onOpenEntry is a different instance, the
            // entry changed, or nothing was stored yet. Otherwise the cell keeps the same lambda
            // across recompositions.
            val invalid = composer.changedInstance(onOpenEntry) or composer.changed(entry)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = DiaryScreenOpenEntryAction(onOpenEntry, entry)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            DiaryGridCell(
                entry,
                onClick as () -> Unit,
                DiaryScreenFavoriteAction(viewModel, entry),
                composer,
                (changed and 0xe) shr 3 and 0xe
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
