/*
 * A single shared, stateless two-argument callback that passes the label 删除模板 (Delete template) to
 * n2_2.b. Unlike the two sibling labels, it supplies font.n_2.e but no color value, which is left
 * at 0L.
 */
package com.calteria.watermarkcamera.feature.camera

import androidx.compose.runtime.n_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object DeleteTemplateTitleLambda : Lambda<Unit>(2), Function2<androidx.compose.runtime.j_2, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.j_2, flags: Int) {
            // The gate uses mask 0xb against 2 here, not 0x51 against 16. For example, flags 2
            // lead to the A() check, while flags 0 or 3 always call n2_2.b.
            if ((flags and 0xb) != 2 || !(composer as n_2).A()) {
                androidx.compose.material3.n2_2.b(
                    "删除模板",
                    null,
                    0L,
                    0L,
                    null,
                    androidx.compose.ui.text.font.n_2.e,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    196614,
                    0,
                    131038
                )
            } else (composer as n_2).O()
        }
}
