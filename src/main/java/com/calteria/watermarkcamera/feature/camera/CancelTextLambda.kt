/*
 * A single shared, stateless three-argument callback that ignores its scope argument. Unless the
 * flags and composer check below says otherwise, it passes the literal label 取消 (Cancel) to
 * n2_2.b, together with a fixed color literal converted by z_2.c and the composer it was given.
 */
package com.calteria.watermarkcamera.feature.camera

import androidx.compose.foundation.layout.u0_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.z_2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal object CancelTextLambda : Lambda<Unit>(3), Function3<u0_2, androidx.compose.runtime.j_2, Int, Unit> {
    override fun invoke(scope: u0_2, composer: androidx.compose.runtime.j_2, flags: Int) {
            // If flags masked with 0x51 equal 16 and A() returns true, n2_2.b is skipped and O()
            // runs instead. For example, flags 16 reach A(), while flags 0 or 17 always go
            // straight to n2_2.b.
            if ((flags and 0x51) != 16 || !(composer as n_2).A()) {
                androidx.compose.material3.n2_2.b(
                    "取消",
                    null,
                    z_2.c(0xFF9CA3AF),
                    0L,
                    null,
                    null,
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
                    390,
                    0,
                    131066
                )
            } else (composer as n_2).O()
        }
}
