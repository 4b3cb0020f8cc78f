/*
 * Fills the lazy grid by walking the groups state in order. Each day group emits one full-width
 * header item, followed by one item per entry. Reading groups.value here means the grid follows
 * whatever list is current each time this block runs.
 */
package com.calteria.watermarkcamera.feature.diary

import com.calteria.watermarkcamera.data.diary.DiaryEntity
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance

internal class DiaryScreenGroupsContent(
    private val groups: State<List<DiaryDayGroup>>,
    private val onOpenEntry: (Long) -> Unit,
    private val viewModel: DiaryViewModel
) : Function1<LazyGridScope, Unit> {
    override fun invoke(lazyGridScope: LazyGridScope) {
        for (group in groups.value) {
            lazyGridScope.item(
                span = DiaryScreenGroupSpan(),
                content = composableLambdaInstance(
                    2048149462,
                    true,
                    DiaryScreenGroupHeaderContent(group)
                ).asContent()
            )
            @Suppress("UNCHECKED_CAST")
            val entries = group.entries as List<DiaryEntity>
            // Entries are keyed by id, so ids must be unique across all groups in the grid. The
            // content type is always null. A null span leaves each entry one column wide.
            lazyGridScope.items(
                count = entries.size,
                key = DiaryScreenGroupKeyIndex(entries, DiaryScreenGridItemKeys()),
                span = null,
                contentType = DiaryScreenGroupContentType(entries, DiaryScreenGroupItemsDefaultContentType()),
                itemContent = composableLambdaInstance(
                    699646206,
                    true,
                    DiaryScreenGroupItemContent(entries, onOpenEntry, viewModel)
                ).asContent()
            )
        }
    }
}
