/*
 * Sets the shared pendingDelete holder to null, doing the same thing as TemplateChipsCancelAction.
 */
package com.calteria.watermarkcamera.feature.camera

internal class TemplateChipsDismissAction(private val pendingDelete: androidx.compose.runtime.c1_2<com.calteria.watermarkcamera.feature.watermark.WatermarkTemplate?>) : kotlin.jvm.internal.Lambda<kotlin.Unit>(0), kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        pendingDelete.value = null
    }
}
