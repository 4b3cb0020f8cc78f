/*
 * A single shared, stateless three-argument callback that ignores its scope argument and passes
 * the label 删除 (Delete) to n2_2.b. It is the only one of the three label callbacks that supplies
 * both a color literal through z_2.c and the font value font.n_2.e, which is why its integer
 * arguments differ from those of CancelTextLambda.
 */
package com.calteria.watermarkcamera.feature.camera

import androidx.compose.foundation.layout.u0_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.z_2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal object DeleteTextLambda : Lambda<Unit>(3), Function3<u0_2, androidx.compose.runtime.j_2, Int, Unit> {
    override fun invoke(scope: u0_2, composer: androidx.compose.runtime.j_2, flags: Int) {
            // This is the same gate as CancelTextLambda: only flags whose bits under 0x51 equal 16
            // consult A(), and every other value calls n2_2.b.
            if ((flags and 0x51) != 16 || !(composer as n_2).A()) {
                androidx.compose.material3.n2_2.b(
                    "删除",
                    null,
                    z_2.c(0xFFE07A5F),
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
                    196998,
                    0,
                    131034
                )
            } else (composer as n_2).O()
        }
}
