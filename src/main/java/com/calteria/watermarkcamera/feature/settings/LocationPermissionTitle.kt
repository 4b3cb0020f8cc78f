/*
 * Draws the purpose dialog's title with one n2_2.b call. It matches LocationPermissionBody except
 * for the shorter text, the font n_2.e value also used by ContinueAuthorizeLabel, and the trailing
 * integers.
 */
package com.calteria.watermarkcamera.feature.settings

import androidx.compose.material3.n2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.n_2 as ComposerImpl

/** 权限说明 Dialog 的 title。 */
internal object LocationPermissionTitle : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val composer = (composer as ComposerImpl)
        // This is the same early return as in the body: masked bits equal to 2 together with a
        // true A() mean only O() runs.
        if ((changed and 0xb) == 2 && composer.A()) {
            composer.O()
            return
        }
        n2_2.b(
            "位置权限说明",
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
    }
}
