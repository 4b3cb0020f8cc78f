/*
 * A single shared callback that forwards the data item it receives to c2_2.b. It adds fixed
 * settings: m0.f_2.a(24), a color literal through z_2.c, r_2.c and AppColors.accent. It first
 * derives its own flag value from the data, and that value feeds both the skip check and the
 * integer passed on to c2_2.b.
 */
package com.calteria.watermarkcamera.feature.camera

import androidx.compose.material3.c2_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.r_2
import androidx.compose.ui.graphics.z_2
import com.calteria.watermarkcamera.ui.theme.AppColors
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal object SnackbarContentLambda : Lambda<Unit>(3), Function3<androidx.compose.material3.x1_2, androidx.compose.runtime.j_2, Int, Unit> {
    override fun invoke(data: androidx.compose.material3.x1_2, composer: androidx.compose.runtime.j_2, flags: Int) {
            // Only when the low bits under 0xe are empty does g(data) decide between adding 4 and
            // adding 2. For example, flags 16 become 20 if g returns true and 18 if it returns
            // false.
            val checkedFlags = if ((flags and 0xe) == 0) {
                flags or (if ((composer as n_2).g(data)) 4 else 2)
            } else flags
            // Continuing the example, 18 masked with 0x5b stays 18, so A() decides, while 20 gives
            // 16 and always calls c2_2.b. The value forwarded for 20 is 4 or 0x36000, which is
            // 0x36004.
            if ((checkedFlags and 0x5b) != 18 || !(composer as n_2).A()) {
                c2_2.b(
                    data,
                    null,
                    false,
                    m0.f_2.a(24),
                    z_2.c(0xF21C1E24),
                    r_2.c,
                    AppColors.accent,
                    0L,
                    0L,
                    composer,
                    (checkedFlags and 0xe) or 0x36000,
                    390
                )
            } else (composer as n_2).O()
        }
}
