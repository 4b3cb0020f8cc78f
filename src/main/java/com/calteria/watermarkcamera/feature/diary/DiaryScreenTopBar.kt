/*
 * Renders the diary top app bar from a filter state and the view model. It uses the shared title,
 * actions from DiaryScreenTopBarSlot built with those same two values, and colours from
 * DiaryBackground and AppColors.Text. When the 0xb mask gives 2 and the composer is skipping, it
 * jumps to the group end instead.
 */
package com.calteria.watermarkcamera.feature.diary

import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import com.calteria.watermarkcamera.ui.content
import com.calteria.watermarkcamera.ui.theme.AppColors

/**
 * Top bar of the diary screen. The chips go into the actions slot through a composer-held lambda,
 * so the slot keeps its identity when this bar recomposes.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
internal class DiaryScreenTopBar(
    private val filterState: State<DiaryFilter>,
    private val viewModel: DiaryViewModel
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Both conditions must hold to skip; any other changed bits, or a composer that is not
        // skipping, redraw the whole bar.
        if (i and 0xb != 2 || !composer.skipping) composer.content {
            androidx.compose.material3.TopAppBar(
                title = DiaryScreenSingletons.title,
                actions = composableLambda(
                    composer,
                    -170492387,
                    true,
                    DiaryScreenTopBarSlot(filterState, viewModel)
                ).asContent(),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = DiaryBackground,
                    titleContentColor = AppColors.Text
                )
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
