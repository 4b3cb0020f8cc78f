/*
 * Builds the confirm button of the purpose dialog. It passes g_2.j a RequestLocationPermission
 * over the launcher and the dialog flag it holds, with ContinueAuthorizeLabel as the content.
 */
package com.calteria.watermarkcamera.feature.settings

import androidx.activity.compose.i_2
import androidx.compose.material3.g_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.n_2 as ComposerImpl
import androidx.compose.runtime.MutableState

/** “继续授权”按钮（onClick 委托给 RequestLocationPermission）。 */
internal class PurposeConfirmButton(
    private val locationPermissionLauncher: i_2<Array<String>>,
    private val showLocationPurposeDialog: MutableState<Boolean>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val composer = (composer as ComposerImpl)
        if ((changed and 0xb) == 2 && composer.A()) {
            composer.O()
            return
        }
        // Unlike CancelPurposeButton, this handler is not stored in the composer. Each invocation
        // that gets past the early return builds a fresh RequestLocationPermission over the same
        // two fields.
        g_2.j(
            RequestLocationPermission(locationPermissionLauncher, showLocationPurposeDialog),
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            ContinueAuthorizeLabel,
            composer,
            805306368,
            510
        )
    }
}
