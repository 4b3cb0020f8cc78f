/*
 * Runs a tap detector on a slider track that lets each tap set and commit the tab's value at the
 * tapped x position, with params and callbacks read through State when the tap occurs.
 */
package com.calteria.watermarkcamera.feature.camera

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.trackSliderTap(
    tab: BeautyTab,
    trackWidthPx: MutableFloatState,
    latestParams: State<BeautyParams>,
    latestOnChange: State<(BeautyParams) -> Unit>,
    latestOnCommit: State<(BeautyParams) -> Unit>
) {
    // Tap handling only; drag input on the same track is handled separately by dragSliderValue.
    detectTapGestures(
        onTap = SliderValueAction(
            tab = tab,
            trackWidthPx = trackWidthPx,
            latestParams = latestParams,
            latestOnChange = latestOnChange,
            latestOnCommit = latestOnCommit,
        ),
    )
}
