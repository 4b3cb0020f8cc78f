/*
 * Handles a tap on a slider track by turning the tap's x position into a 0..1 value for the tab,
 * then both reporting and committing it at once.
 */
package com.calteria.watermarkcamera.feature.camera

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

internal class SliderValueAction(
    private val tab: BeautyTab,
    private val trackWidthPx: MutableFloatState,
    private val latestParams: State<BeautyParams>,
    private val latestOnChange: State<(BeautyParams) -> Unit>,
    private val latestOnCommit: State<(BeautyParams) -> Unit>
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        val updated = applyTabValue(
            tab = tab,
            params = latestParams.value,
            value = (offset.x / trackWidthPx.floatValue).coerceIn(0f, 1f)
        )
        latestOnChange.value(updated)
        // A tap is a single event with no follow-up, so it commits right away instead of
        // throttling like a drag.
        latestOnCommit.value(updated)
    }
}
