/*
 * Captures the label, icon, selection, progress and click handler of one BeautyTabItem call and
 * replays that call with a new Composer.
 */
package com.calteria.watermarkcamera.feature.camera

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector

internal class BeautyTabItemUpdateScope(
    private val label: String,
    private val icon: ImageVector,
    private val selected: Boolean,
    private val progress: Float,
    private val onClick: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        // Same replay as the other scopes: changed gets bit 1 ORed in and goes through
        // updateChangedFlags, and the unused argument is dropped.
        BeautyTabItem(
            label = label,
            icon = icon,
            selected = selected,
            progress = progress,
            onClick = onClick,
            composer = composer,
            changed = updateChangedFlags(changed or 1)
        )
    }
}
