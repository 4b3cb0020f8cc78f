/*
 * Wraps one BottomBar call as a (Composer, Int) lambda that runs it again with the stored
 * arguments. It ignores the incoming flags and sets bit 1 on the stored changed mask.
 */
package com.calteria.watermarkcamera.feature.camera

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class BottomBarContent(
    private val onCapture: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        BottomBar(onCapture, modifier, composer, updateChangedFlags(changed or 1), default)
    }
}
