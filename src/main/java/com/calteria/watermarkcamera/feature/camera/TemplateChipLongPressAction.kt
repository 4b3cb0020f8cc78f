/*
 * A zero-argument callback that writes its captured template into the shared pendingDelete holder,
 * replacing whatever the holder held before.
 */
package com.calteria.watermarkcamera.feature.camera

internal class TemplateChipLongPressAction(private val pendingDelete: androidx.compose.runtime.c1_2<com.calteria.watermarkcamera.feature.watermark.WatermarkTemplate?>, private val template: com.calteria.watermarkcamera.feature.watermark.WatermarkTemplate) : kotlin.jvm.internal.Lambda<kotlin.Unit>(0), kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        pendingDelete.value = template
    }
}
