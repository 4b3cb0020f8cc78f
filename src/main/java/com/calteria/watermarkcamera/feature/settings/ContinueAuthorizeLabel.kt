/*
 * Draws the label of the continue-authorization button with one n2_2.b call. The call uses fixed
 * text, ColorAmber as the color and the font n_2.e value, behind the same early return as
 * CancelLabel.
 */
package com.calteria.watermarkcamera.feature.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.n2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.n_2 as ComposerImpl

/** “继续授权”标签。 */
internal object ContinueAuthorizeLabel : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(textButton: RowScope, composer: Composer, changed: Int) {
        val composer = (composer as ComposerImpl)
        // If the changed bits masked by 0x51 equal 16 and composer.A() holds, composer.O() is
        // called in place of drawing.
        if ((changed and 0x51) == 16 && composer.A()) {
            composer.O()
            return
        }
        n2_2.b(
            "继续授权",
            null,
            ColorAmber.value.toLong(),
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
    }
}
