/*
 * Packs several small callbacks into one class that implements many interfaces, and the kind fixed
 * at construction picks which branch each method runs. adjust swaps an absolute size for a clamped
 * one. apply turns an input into a constant, a list test or a SessionState. c runs one of two
 * mutually inverse piecewise curves on a double. d builds a new text selection from a layout and
 * the previous selection when a handle is dragged. kind is the only state, so one instance can
 * serve any number of calls, and each caller must build it with the kind whose branch it expects.
 */
package app.ads

// Left out of the build (app/left-out.txt): the library callbacks of DispatchingCallback;
// DispatchingCallback.kt holds the app's own part.

import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.foundation.text.selection.a_2
import androidx.compose.foundation.text.selection.h_2
import androidx.compose.foundation.text.selection.i_2
import androidx.compose.foundation.text.selection.j_2
import androidx.compose.foundation.text.selection.k_2
import androidx.compose.foundation.text.selection.t_2
import camera.CameraInput
import core.SessionState
import kotlin.jvm.internal.Ref
import mapping.Mapper
import shape.AbsoluteShapeSize
import shape.ClampedShapeSize
import shape.ShapeSize
import shape.SizeOperator
import tasks.ResultHandler
import transform.Transformer

// Several small callbacks in one class; kind selects which one runs
class DispatchingCallback(val kind: Int) : Mapper, CameraCallback,
    androidx.compose.foundation.gestures.snapping.d_2,
    androidx.compose.foundation.text.selection.l_2,
    androidx.compose.ui.graphics.colorspace.i_2,
    androidx.compose.ui.text.input.g0_2,
    SizeOperator, ResultHandler, Transformer {


    /**
     * Only absolute sizes are replaced, by a clamped size of the same value; any other size is
     * returned unchanged.
     */
    override fun adjust(size: ShapeSize): ShapeSize {
        // Example: an AbsoluteShapeSize of value 12 comes back as ClampedShapeSize(12), while a
        // ClampedShapeSize passed in is returned as the very same object.
        var result: ShapeSize = size
        if (result is AbsoluteShapeSize) {
            result = ClampedShapeSize(result.value)
        }
        return result
    }

    /**
     * Kinds 0, 4 and 6 ignore input. Kind 2 requires a List and yields true only if it holds true.
     * Every other kind, including 1 and 3, requires a CameraInput.
     */
    override fun apply(input: Any?): Any? {
        // The result's type depends on kind (Boolean, null or SessionState), so a caller has to
        // know which kind it constructed.
        return when (kind) {
            0 -> true
            // A non-List input throws ClassCastException. listOf(false, true) gives true and an
            // empty list gives false.
            2 -> (input as List<*>).contains(true)
            4 -> false
            6 -> null
            else -> SessionState(input as CameraInput)
        }
    }

    /**
     * Kinds 18 and 19 undo each other and keep the sign of v through copySign, so a negative v
     * maps to minus the result for -v. Example for kind 19: v = 0.5 gives (0.9479 * 0.5 +
     * 0.0521)^2.4 ≈ 0.214, and kind 18 turns 0.214 back into about 0.5. Any other kind returns v
     * unchanged.
     */
    override fun c(v: Double): Double {
        when (kind) {
            18 -> {
                // The curve works on the magnitude w, and copySign restores the sign afterwards,
                // so for kind 19 c(-0.5) ≈ -0.214 and c(-0.0) stays -0.0.
                val w = if (v < 0.0) -v else v
                // Below 0.0031308… the linear piece runs: v = 0.002 gives 0.002 / 0.0774 ≈ 0.0258.
                return Math.copySign(
                    if (w >= 0.0031308049535603718) (Math.pow(w, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                    else w / 0.07739938080495357,
                    v
                )
            }
            19 -> {
                val w = if (v < 0.0) -v else v
                // v = 0.02 is under 0.04045, so the linear piece gives 0.0774 × 0.02 ≈ 0.00155,
                // which kind 18 divides back to 0.02 because 0.00155 is also under its own
                // threshold.
                return Math.copySign(
                    if (w >= 0.04045) Math.pow(0.9478672985781991 * w + 0.05213270142180095, 2.4)
                    else 0.07739938080495357 * w,
                    v
                )
            }
        }
        // Kinds other than 18 and 19 pass v through untouched, so c is the identity for them.
        return v
    }

    /**
     * Kind 13 rebuilds the result from info alone, and kinds 15 and 16 hand the layout to a_2.f
     * with j_2.c or j_2.b. Every other kind adjusts the previous selection for the handle being
     * dragged.
     */
    override fun d(layout: t_2): i_2 {
        val info = layout.c
        return when (kind) {
            13 -> i_2(info.a(info.a), info.a(info.b), layout.a() == CrossStatus.CROSSED)
            15 -> a_2.f(layout, j_2.c)
            16 -> a_2.f(layout, j_2.b)
            else -> {
                // With no previous selection there is nothing to adjust, so the result comes from
                // k_2.b.d instead.
                val selection = layout.b ?: return k_2.b.d(layout)
                val isStartHandle = layout.a
                // The anchor moved by the dragged handle, before and after adjusting it
                val oldAnchor: h_2
                val newAnchor: h_2
                val start: h_2
                val end: h_2
                // Only the dragged handle's end is recomputed; the other end is kept from the
                // previous selection.
                if (isStartHandle) {
                    newAnchor = a_2.j(layout, info, selection.a)
                    oldAnchor = selection.a
                    start = newAnchor
                    end = selection.b
                } else {
                    newAnchor = a_2.j(layout, info, selection.b)
                    oldAnchor = selection.b
                    start = selection.a
                    end = newAnchor
                }
                // An anchor that did not move leaves the previous selection as it was.
                if (kotlin.coroutines.e_2.a(newAnchor, oldAnchor)) {
                    selection
                } else {
                    // A collapsed layout still counts as crossed when start.b is greater than
                    // end.b.
                    val crossed = layout.a() == CrossStatus.CROSSED ||
                        (layout.a() == CrossStatus.COLLAPSED && start.b > end.b)
                    // Example: a COLLAPSED layout with start.b = 7 and end.b = 3 gives crossed
                    // true, while start.b = 3 and end.b = 7 gives false.
                    var result = i_2(start, end, crossed)
                    // Whether the new selection is collapsed and needs to be widened to a boundary
                    val collapsed: Boolean
                    // With the same c on both ends, the selection is collapsed only when b matches
                    // too.
                    if (start.c == end.c) {
                        collapsed = start.b == end.b
                    } else if ((if (crossed) start else end).b == 0) {
                        // Reached when the two ends differ in c and the leading end (start if
                        // crossed, end otherwise) has b equal to 0. collapsed then holds only if
                        // the other end's b equals the text length; e.g. an uncrossed pair with
                        // end.b = 0 and start.b = 10 in a 10-character text.
                        val other = if (crossed) end else start
                        if (info.d.a.a.a.length == other.b) {
                            Ref.BooleanRef().element = true
                            collapsed = true
                        } else {
                            collapsed = false
                        }
                    } else {
                        collapsed = false
                    }
                    // Only a collapsed result is widened to a boundary; otherwise result keeps the
                    // moved anchor exactly as built.
                    if (collapsed) {
                        val text = info.d.a.a.a
                        // Empty text leaves the result as built above.
                        if (selection != null && text.length != 0) {
                            val fullText = info.d.a.a.a
                            val length = fullText.length
                            // info.a chooses the branch: in a 10-character text, offset 0 and
                            // offset 10 take the two edge branches, and offset 4 takes the middle
                            // one.
                            val offset = info.a
                            // There are three cases: offset at 0, at the text length, or in
                            // between. In between, the boundary direction depends on the dragged
                            // handle xor the previous crossed flag.
                            if (offset == 0) {
                                // At offset 0 the dragged end goes to the e_2.w boundary from 0.
                                // Dragging the end handle sets crossed false, and dragging the
                                // start handle sets it true.
                                val boundary = kotlin.jvm.internal.e_2.w(0, fullText)
                                result = if (!isStartHandle) {
                                    i_2.a(result, null, a_2.l(end, info, boundary), false, 1)
                                } else {
                                    i_2.a(result, a_2.l(start, info, boundary), null, true, 2)
                                }
                            } else if (offset != length) {
                                // In this branch the previous selection's crossed flag is carried
                                // into the new one unchanged.
                                val previousCrossed = selection.c
                                // Example: dragging the start handle of an uncrossed selection
                                // (true xor false) uses e_2.x, and dragging the end handle uses
                                // e_2.w. A previously crossed selection swaps the two.
                                val boundary = if (isStartHandle xor previousCrossed) {
                                    kotlin.jvm.internal.e_2.x(offset, fullText)
                                } else {
                                    kotlin.jvm.internal.e_2.w(offset, fullText)
                                }
                                result = if (isStartHandle) {
                                    i_2.a(result, a_2.l(start, info, boundary), null, previousCrossed, 2)
                                } else {
                                    i_2.a(result, null, a_2.l(end, info, boundary), previousCrossed, 1)
                                }
                            } else {
                                // At the text length the boundary comes from e_2.x, and the
                                // crossed flags are the reverse of the offset-0 branch: true for
                                // the end handle, false for the start handle.
                                val boundary = kotlin.jvm.internal.e_2.x(length, fullText)
                                result = if (!isStartHandle) {
                                    i_2.a(result, null, a_2.l(end, info, boundary), true, 1)
                                } else {
                                    i_2.a(result, a_2.l(start, info, boundary), null, false, 2)
                                }
                            }
                        }
                    }
                    result
                }
            }
        }
    }

}
