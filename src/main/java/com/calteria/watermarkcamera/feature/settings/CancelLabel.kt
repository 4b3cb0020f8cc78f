/*
 * Draws the cancel button's label as a row-scope composable. It makes one n2_2.b call with fixed
 * text and the ColorSlateGray color, and it never uses the RowScope receiver it is given.
 */
package com.calteria.watermarkcamera.feature.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.n2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.n_2 as ComposerImpl

/** “取消”按钮标签。 */
internal object CancelLabel : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(textButton: RowScope, composer: Composer, changed: Int) {
        val composer = (composer as ComposerImpl)
        // When the changed bits masked by 0x51 equal 16 and composer.A() returns true, only
        // composer.O() runs and no text is drawn on this pass.
        if ((changed and 0x51) == 16 && composer.A()) {
            composer.O()
            return
        }
        n2_2.b(
            "取消",
            null,
            ColorSlateGray.value.toLong(),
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
    }
}
