/*
 * Produces a g_2.j call whose content is CameraComposables.deleteLabel and whose callback is a
 * TemplateChipsDeleteAction for the captured onDelete, target and pendingDelete. The action comes
 * from J() and is rebuilt whenever i(onDelete) or g(target) reports true, or J() yields i_2.a.
 */
package com.calteria.watermarkcamera.feature.camera

import androidx.compose.runtime.i_2
import androidx.compose.runtime.n_2

internal class TemplateChipsDeleteButton(private val onDelete: (com.calteria.watermarkcamera.feature.watermark.WatermarkTemplate) -> kotlin.Unit, private val target: com.calteria.watermarkcamera.feature.watermark.WatermarkTemplate, private val pendingDelete: androidx.compose.runtime.c1_2<com.calteria.watermarkcamera.feature.watermark.WatermarkTemplate?>) : kotlin.jvm.internal.Lambda<kotlin.Unit>(2), kotlin.jvm.functions.Function2<androidx.compose.runtime.j_2, Int, kotlin.Unit> {
    override fun invoke(composer: androidx.compose.runtime.j_2, flags: Int) {
        if (((flags and 0xb) != 2 || !(composer as n_2).A())) {
            val composerImpl = composer as n_2
            composerImpl.T(848003704)
            // Boolean or does not short-circuit, so both i(onDelete) and g(target) run on every
            // pass, even when the first already returns true.
            val inputsChanged = composerImpl.i(onDelete) or composerImpl.g(target)
            // The click callback is cached and only rebuilt when onDelete or target changes.
            var onConfirm = composerImpl.J()
            // Rebuilding on inputsChanged keeps the callback bound to the current onDelete and
            // target. pendingDelete is not part of this check, so a new holder alone keeps the old
            // action.
            if (inputsChanged || onConfirm == i_2.a) {
                onConfirm = TemplateChipsDeleteAction(onDelete, target, pendingDelete)
                composerImpl.g0(onConfirm)
            }
            composerImpl.s(false)
            // The action is cast back to a zero-argument function and paired with the delete
            // label.
            androidx.compose.material3.g_2.j(onConfirm as () -> kotlin.Unit, null, false, null, null, null, null, null, null, CameraComposables.deleteLabel, composer, 805306368, 510)
        } else (composer as n_2).O()
    }
}
