@file:JvmName("DiaryScreenCalls")

package com.calteria.watermarkcamera.feature.diary

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.j_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.m_2
import com.calteria.watermarkcamera.data.diary.DiaryEntity

// The lowered Java composables of DiaryScreenKt, by the names and parameters Kotlin callers use.

internal val DiaryBackground = Color(DiaryScreenKt.background.toULong())

internal val diaryScreenTitle get() = DiaryScreenTitle.INSTANCE

internal val diaryScreenImportButtonContent get() = DiaryScreenImportButtonContent.INSTANCE

internal object DiaryScreenSingletons {
    val title: @Composable () -> Unit = DiaryComposables.title.asContent()
    val importButtonContent: @Composable RowScope.() -> Unit = DiaryComposables.importButtonContent.asContent()
}

/** A composer-held lambda as the composable function type a slot takes (it implements them all). */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.asContent(): T = this as T

internal fun DiaryScreen(viewModel: DiaryViewModel, onOpenEntry: (Long) -> Unit, composer: Composer?, changed: Int) =
    DiaryScreenKt.DiaryScreen(viewModel, onOpenEntry as v6.c_2, composer as j_2, changed)

internal fun FilterChip(label: String, selected: Boolean, onClick: () -> Unit, composer: Composer?, changed: Int) =
    DiaryScreenKt.FilterChip(label, selected, onClick as v6.a_2, composer as j_2, changed)

internal fun DiaryFilterChips(
    filter: DiaryFilter, onSelect: (DiaryFilter) -> Unit, modifier: Modifier, composer: Composer?, changed: Int, defaults: Int,
) = DiaryScreenKt.DiaryFilterChips(filter, onSelect as v6.c_2, modifier as m_2, composer as j_2, changed, defaults)

internal fun DiaryGridCell(entry: DiaryEntity, onClick: () -> Unit, onFavorite: () -> Unit, composer: Composer?, changed: Int) =
    DiaryScreenKt.DiaryGridCell(entry, onClick as v6.a_2, onFavorite as v6.a_2, composer as j_2, changed)
