/*
 * Builds the diary screen. It collects the view model's day groups and current filter as
 * lifecycle-aware state, creates a coroutine scope, and creates a content-picker launcher for
 * importing an image. These go into a Scaffold: the top bar gets the filter and view model, the
 * bottom bar gets the launcher, and the body gets the groups, filter, entry-opening callback and
 * view model. Each slot is a keyed composable lambda.
 */
package com.calteria.watermarkcamera.feature.diary

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calteria.watermarkcamera.ui.content

internal class DiaryScreenContent(
    private val viewModel: DiaryViewModel,
    private val onOpenEntry: (Long) -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        if (i and 0xb != 2 || !composer.skipping) composer.content {
            val groups = viewModel.groups.collectAsStateWithLifecycle()
            val filter = viewModel.currentFilter.collectAsStateWithLifecycle()
            val scope = rememberCoroutineScope()
            // GetContent hands back a nullable Uri. DiaryScreenImportResultAction runs the import
            // in this scope and opens the new entry when an id comes back.
            val importLauncher = rememberLauncherForActivityResult(
                contract = ActivityResultContracts.GetContent(),
                onResult = DiaryScreenImportResultAction(scope, viewModel, onOpenEntry)
            )
            androidx.compose.material3.Scaffold(
                topBar = composableLambda(
                    composer,
                    -1423946068,
                    true,
                    DiaryScreenTopBar(filter, viewModel)
                ).asContent(),
                bottomBar = composableLambda(
                    composer,
                    -1414175507,
                    true,
                    DiaryScreenImportContent(importLauncher)
                ).asContent(),
                containerColor = DiaryBackground,
                content = composableLambda(
                    composer,
                    342456375,
                    true,
                    DiaryScreenEmptyOrGridContent(groups, filter, onOpenEntry, viewModel)
                ).asContent()
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
