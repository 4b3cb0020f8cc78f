/*
 * Replays a TemplateChips call with the captured template list, selected id, select and delete
 * callbacks and modifier, using whatever composer it is handed. The incoming flags are ignored,
 * and the captured values are passed on exactly as stored.
 */
package com.calteria.watermarkcamera.feature.camera

import kotlin.jvm.internal.Lambda

internal class TemplateChipsContent(private val templates: kotlin.collections.List<com.calteria.watermarkcamera.feature.watermark.WatermarkTemplate>, private val selectedId: kotlin.String, private val onSelect: (kotlin.String) -> kotlin.Unit, private val onDelete: (com.calteria.watermarkcamera.feature.watermark.WatermarkTemplate) -> kotlin.Unit, private val modifier: androidx.compose.ui.m_2, private val changed: Int, private val defaultMask: Int) : Lambda<kotlin.Unit>(2), kotlin.jvm.functions.Function2<androidx.compose.runtime.j_2, Int, kotlin.Unit> {
    override fun invoke(composer: androidx.compose.runtime.j_2, flags: Int) {
        // changed has bit 1 forced on before v_2.v, so 4 becomes 5, and defaultMask is passed
        // unchanged.
        TemplateChips(templates = templates, selectedId = selectedId, onSelect = onSelect, onDelete = onDelete, modifier = modifier, composer = composer, changed = androidx.compose.runtime.v_2.v(changed or 1), defaultMask = defaultMask)
    }
}
