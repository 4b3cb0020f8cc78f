/*
 * Produces a g_2.j call with CameraComposables.cancelLabel as its content and a
 * TemplateChipsCancelAction as its callback. The action is fetched through J() and built only when
 * that returns i_2.a. Because the action captures only pendingDelete, no input comparison is made
 * before reusing it, unlike in TemplateChipsDeleteButton.
 */
package com.calteria.watermarkcamera.feature.camera

import androidx.compose.runtime.i_2
import androidx.compose.runtime.n_2

internal class TemplateChipsCancelButton(private val pendingDelete: androidx.compose.runtime.c1_2<com.calteria.watermarkcamera.feature.watermark.WatermarkTemplate?>) : kotlin.jvm.internal.Lambda<kotlin.Unit>(2), kotlin.jvm.functions.Function2<androidx.compose.runtime.j_2, Int, kotlin.Unit> {
    override fun invoke(composer: androidx.compose.runtime.j_2, flags: Int) {
        if (((flags and 0xb) != 2 || !(composer as n_2).A())) {
            val composerImpl = composer as n_2
            composerImpl.T(848003990)
            // The cancel callback is created once and then reused.
            var onCancel = composerImpl.J()
            // A fresh action is handed to g0 only in the i_2.a case. Otherwise the object returned
            // by J() is used as is, so changing pendingDelete's holder would not produce a new
            // action here.
            if (onCancel == i_2.a) {
                onCancel = TemplateChipsCancelAction(pendingDelete)
                composerImpl.g0(onCancel)
            }
            composerImpl.s(false)
            // The cached value is cast back to a zero-argument function before use. Its integer
            // argument 805306374 differs from the 805306368 used by the delete button.
            androidx.compose.material3.g_2.j(onCancel as () -> kotlin.Unit, null, false, null, null, null, null, null, null, CameraComposables.cancelLabel, composer, 805306374, 510)
        } else (composer as n_2).O()
    }
}
