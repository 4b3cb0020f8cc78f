/*
 * Captures DiaryScreen's arguments so the screen can be called again later with them. The int
 * passed to invoke is ignored, and the saved flags are used with their lowest bit set.
 */
package com.calteria.watermarkcamera.feature.diary

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart block for DiaryScreen. It re-runs the screen with the same view model and callback and
 * with the originally captured flags.
 */
internal class DiaryScreenRestart(
    private val viewModel: DiaryViewModel,
    private val onOpenEntry: (Long) -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        DiaryScreen(
            viewModel,
            onOpenEntry,
            composer,
            updateChangedFlags(changed or 0x1)
        )
    }
}
