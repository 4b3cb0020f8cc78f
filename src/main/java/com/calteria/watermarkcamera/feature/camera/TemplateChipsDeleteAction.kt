/*
 * Runs onDelete on its captured target, then clears the shared pendingDelete holder.
 */
package com.calteria.watermarkcamera.feature.camera

internal class TemplateChipsDeleteAction(private val onDelete: (com.calteria.watermarkcamera.feature.watermark.WatermarkTemplate) -> kotlin.Unit, private val target: com.calteria.watermarkcamera.feature.watermark.WatermarkTemplate, private val pendingDelete: androidx.compose.runtime.c1_2<com.calteria.watermarkcamera.feature.watermark.WatermarkTemplate?>) : kotlin.jvm.internal.Lambda<kotlin.Unit>(0), kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        // onDelete runs first, so the holder still holds its previous value during that call. If
        // onDelete throws, the null assignment is never reached.
        onDelete(target)
        pendingDelete.value = null
    }
}
