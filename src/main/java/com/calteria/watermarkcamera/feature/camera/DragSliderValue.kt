/*
 * Runs a drag detector on the slider track: every move recomputes the tab's value from the pointer
 * position and reports it, commits during the drag are throttled, and the gesture's end or
 * cancellation commits once more. Params and callbacks are read through State on each event, so a
 * running detector sees updates made after it started.
 */
package com.calteria.watermarkcamera.feature.camera

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope

import kotlin.jvm.internal.Ref

internal suspend fun PointerInputScope.dragSliderValue(
    tab: BeautyTab,
    trackWidthPx: MutableFloatState,
    latestParams: State<BeautyParams>,
    latestOnChange: State<(BeautyParams) -> Unit>,
    latestOnCommit: State<(BeautyParams) -> Unit>
) {
    // One timestamp shared by every drag this detector handles, so the 120 ms throttle carries
    // over from one drag to the next; it starts at 0.
    val lastCommitMs = Ref.LongRef()
    detectDragGestures(
        onDragEnd = CommitSliderAction(
            latestOnCommit = latestOnCommit,
            latestParams = latestParams,
        ),
        onDragCancel = CommitSliderFinalAction(
            latestOnCommit = latestOnCommit,
            latestParams = latestParams,
        ),
        onDrag = SliderDragAction(
            tab = tab,
            lastCommitMs = lastCommitMs,
            trackWidthPx = trackWidthPx,
            latestParams = latestParams,
            latestOnChange = latestOnChange,
            latestOnCommit = latestOnCommit,
        ),
    )
}
