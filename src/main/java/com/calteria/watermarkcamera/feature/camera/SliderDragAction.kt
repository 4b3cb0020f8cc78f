/*
 * Handles each drag move on a slider track: it maps the pointer's x position to a 0..1 value for
 * the tab, reports the result on every move, and commits it only when at least 120 ms have passed
 * since the last commit recorded in the shared timestamp.
 */
package com.calteria.watermarkcamera.feature.camera

import android.os.SystemClock
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

import kotlin.jvm.internal.Ref

internal class SliderDragAction(
    private val tab: BeautyTab,
    private val lastCommitMs: Ref.LongRef,
    private val trackWidthPx: MutableFloatState,
    private val latestParams: State<BeautyParams>,
    private val latestOnChange: State<(BeautyParams) -> Unit>,
    private val latestOnCommit: State<(BeautyParams) -> Unit>
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, delta: Offset) {
        // Consumes the pointer change so other gesture handlers do not also act on this drag
        // event.
        change.consume()
        // The absolute pointer x is used, not the delta: on a 300 px track, x = 150 gives 0.5, x =
        // -20 clamps to 0, and x = 400 clamps to 1.
        val updated = applyTabValue(
            tab = tab,
            params = latestParams.value,
            value = (change.position.x / trackWidthPx.floatValue).coerceIn(0f, 1f)
        )
        latestOnChange.value(updated)
        // While dragging, commit at most once every 120 ms.
        val now = SystemClock.uptimeMillis()
        // Because the timestamp starts at 0, the first move commits once uptime reaches 120 ms;
        // later moves commit only after another 120 ms, and the end or cancel handler sends the
        // final value.
        if (now - lastCommitMs.element >= 120L) {
            lastCommitMs.element = now
            latestOnCommit.value(updated)
        }
    }
}
