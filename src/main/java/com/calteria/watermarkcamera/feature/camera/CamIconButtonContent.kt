/*
 * Captures the arguments of one CamIconButton call so it can run again later as a (Composer, Int)
 * lambda.
 */
package com.calteria.watermarkcamera.feature.camera

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector

internal class CamIconButtonContent(
    private val icon: ImageVector,
    private val contentDescription: String,
    private val onClick: () -> Unit,
    private val active: Boolean,
    private val badge: String?,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // The incoming flags are unused: the stored changed mask, with bit 1 set, goes through
        // updateChangedFlags, and default passes through unchanged.
        CamIconButton(
            icon,
            contentDescription,
            onClick,
            active,
            badge,
            composer,
            updateChangedFlags(changed or 1),
            default,
        )
    }
}
