/*
 * A two-argument callback that builds a confirmation sentence around the captured template's name
 * and passes it to n2_2.b with all other arguments left at their empty values.
 */
package com.calteria.watermarkcamera.feature.camera

import androidx.compose.runtime.n_2

internal class TemplateChipsDeleteText(private val target: com.calteria.watermarkcamera.feature.watermark.WatermarkTemplate) : kotlin.jvm.internal.Lambda<kotlin.Unit>(2), kotlin.jvm.functions.Function2<androidx.compose.runtime.j_2, Int, kotlin.Unit> {
    override fun invoke(composer: androidx.compose.runtime.j_2, flags: Int) {
        if (((flags and 0xb) != 2 || !(composer as n_2).A())) {
            // For the name Travel, the text reads 确定删除「Travel」？删除后不可恢复。, roughly "Delete 'Travel'?
            // This cannot be undone." An empty name leaves empty brackets 「」.
            androidx.compose.material3.n2_2.b(("确定删除「" + target.name) + "」？删除后不可恢复。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        } else (composer as n_2).O()
    }
}
