/*
 * A zero-argument callback that hands only the captured template's id string to onSelect, not the
 * template object itself.
 */
package com.calteria.watermarkcamera.feature.camera

internal class TemplateChipSelectAction(private val onSelect: (kotlin.String) -> kotlin.Unit, private val template: com.calteria.watermarkcamera.feature.watermark.WatermarkTemplate) : kotlin.jvm.internal.Lambda<kotlin.Unit>(0), kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        onSelect(template.id)
    }
}
