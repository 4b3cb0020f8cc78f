/*
 * Builds the cancel button of the location purpose dialog. It keeps one
 * DismissPurposeDialogOnCancel in the composer and passes it as onClick to g_2.j, with CancelLabel
 * as the content, so a press sets the shared flag to false.
 */
package com.calteria.watermarkcamera.feature.settings

import androidx.compose.material3.g_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.n_2 as ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.i_2

/** “取消”按钮（onClick 为 DismissPurposeDialogOnCancel）。 */
internal class CancelPurposeButton(private val showLocationPurposeDialog: MutableState<Boolean>) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val composer = (composer as ComposerImpl)
        if ((changed and 0xb) == 2 && composer.A()) {
            composer.O()
            return
        }
        // 记住 onClick，重组时复用同一实例
        composer.T(-1782610534)
        var remembered = composer.J()
        // A new handler is built and given to g0 only when J() returns the i_2.a marker. Otherwise
        // the stored handler is reused, and it stays bound to the state object it was first built
        // with.
        if (remembered == i_2.a) {
            val created = DismissPurposeDialogOnCancel(showLocationPurposeDialog)
            composer.g0(created)
            remembered = created
        }
        val onCancel = remembered as Function0<Unit>
        composer.s(false)
        g_2.j(
            onCancel,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            CancelLabel,
            composer,
            805306374,
            510
        )
    }
}
