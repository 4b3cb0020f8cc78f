/*
 * Captures the arguments of one BeautySliderRow call and, when invoked with a Composer, calls
 * BeautySliderRow again with them.
 */
package com.calteria.watermarkcamera.feature.camera

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class BeautySliderRowUpdateScope(
    private val tab: BeautyTab,
    private val params: BeautyParams,
    private val onParamsChange: (BeautyParams) -> Unit,
    private val onParamsCommit: (BeautyParams) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        // The changed flags get bit 1 ORed in before updateChangedFlags, and the second invoke
        // argument is unused.
        BeautySliderRow(
            tab = tab,
            params = params,
            onParamsChange = onParamsChange,
            onParamsCommit = onParamsCommit,
            composer = composer,
            changed = updateChangedFlags(changed or 1)
        )
    }
}
