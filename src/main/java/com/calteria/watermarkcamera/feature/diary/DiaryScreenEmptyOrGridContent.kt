/*
 * Fills the Scaffold body. An empty group list shows a centered title and hint; otherwise it shows
 * a two-column lazy grid of day groups. Both branches apply the Scaffold's inner padding, so
 * content clears the top and bottom bars. The filter state changes only the empty-state wording.
 * Grid content comes from DiaryScreenGroupsContent, which reads the same groups state.
 */
package com.calteria.watermarkcamera.feature.diary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.calteria.watermarkcamera.ui.content
import com.calteria.watermarkcamera.ui.theme.AppColors

internal class DiaryScreenEmptyOrGridContent(
    private val groups: State<List<DiaryDayGroup>>,
    private val filter: State<DiaryFilter>,
    private val onOpenEntry: (Long) -> Unit,
    private val viewModel: DiaryViewModel
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, i: Int) {
        var changed = i
        // The padding bits (mask 0xe) may be left unset by the caller. In that case the padding is
        // checked here: 0x4 means it differs from the last composition, and 0x2 means it is the
        // same.
        if (i and 0xe == 0) {
            changed = changed or if (composer.changed(padding)) 0x4 else 0x2
        }
        // Skipping needs the masked flags to equal 0x12 and the composer to be skipping. For
        // example, a changed padding adds 0x4 and leaves bit 0x2 clear, so the mask cannot yield
        // 0x12 and the body reruns.
        if (changed and 0x5b == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
        } else composer.content {
            if (groups.value.isEmpty()) {
                // The two branches use separate group keys. This keeps the empty layout and the
                // grid from being treated as one slot when the list switches between empty and
                // non-empty.
                composer.startReplaceableGroup(208162333)
                Box(
                    modifier = Modifier.fillMaxSize().padding(padding),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // With the FAVORITES filter and no entries, the title and hint speak of
                        // favorites. Any other filter gets the general no-diary wording.
                        val emptyTitle = if (filter.value == DiaryFilter.FAVORITES) "还没有收藏" else "还没有日记"
                        Text(
                            text = emptyTitle,
                            color = AppColors.Text,
                            style = androidx.compose.material3.MaterialTheme.typography.titleLarge
                        )
                        Spacer(Modifier.height(8.dp))
                        val emptyHint = if (filter.value == DiaryFilter.FAVORITES)
                            "在照片右上角点心形即可收藏"
                        else
                            "去拍摄页拍一张，或点下方新建"
                        Text(
                            text = emptyHint,
                            modifier = Modifier.padding(horizontal = 32.dp),
                            color = AppColors.Text.copy(alpha = 0.55f),
                            textAlign = TextAlign.Center,
                            style = androidx.compose.material3.MaterialTheme.typography.bodyMedium
                        )
                    }
                }
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(208163555)
                // The grid uses two fixed columns with 12dp gaps. Header items span the whole row,
                // so each day starts on a new line.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.fillMaxSize().padding(padding),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    content = DiaryScreenGroupsContent(groups, onOpenEntry, viewModel)
                )
                composer.endReplaceableGroup()
            }
        }
    }
}
