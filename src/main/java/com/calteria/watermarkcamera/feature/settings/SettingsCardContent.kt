/*
 * Keeps nested content and changed flags, and calls SettingsCard with them when invoked.
 */
package com.calteria.watermarkcamera.feature.settings

import androidx.compose.runtime.j_2
import androidx.compose.runtime.v_2

internal class SettingsCardContent(
    private val content: Function2<j_2, Int, Unit>,
    private val changed: Int
) : Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, flags: Int) {
        // content is passed on without being called here; the flags given to invoke are ignored.
        SettingsCard(content, composer, v_2.v(changed or 1))
    }
}
