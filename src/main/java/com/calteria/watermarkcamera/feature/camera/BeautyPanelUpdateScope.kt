/*
 * Captures every argument of one BeautyPanel call and, when invoked with a Composer, calls
 * BeautyPanel again with those same arguments.
 */
package com.calteria.watermarkcamera.feature.camera

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class BeautyPanelUpdateScope(
    private val params: BeautyParams,
    private val selectedTab: BeautyTab,
    private val onSelectTab: (BeautyTab) -> Unit,
    private val onParamsChange: (BeautyParams) -> Unit,
    private val onClear: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        // Only the composer comes from the caller; the saved changed flags get bit 1 ORed in and
        // then pass through updateChangedFlags, defaultFlags is passed as stored, and the second
        // invoke argument is ignored.
        BeautyPanel(
            params = params,
            selectedTab = selectedTab,
            onSelectTab = onSelectTab,
            onParamsChange = onParamsChange,
            onClear = onClear,
            modifier = modifier,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            defaultFlags = defaultFlags
        )
    }
}
