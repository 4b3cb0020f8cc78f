/*
 * Returns a span of maxLineSpan for every item it is applied to. In the two-column grid, that
 * covers both columns.
 */
package com.calteria.watermarkcamera.feature.diary

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.GridItemSpan

// Group headers take the whole row.
internal class DiaryScreenGroupSpan : Function1<LazyGridItemSpanScope, GridItemSpan> {
    override fun invoke(it: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(it.maxLineSpan)
}
