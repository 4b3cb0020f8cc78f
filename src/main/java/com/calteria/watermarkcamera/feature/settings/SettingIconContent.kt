/*
 * Keeps an icon and changed flags, and calls SettingIcon with them each time it is invoked.
 */
package com.calteria.watermarkcamera.feature.settings

import androidx.compose.runtime.j_2
import androidx.compose.runtime.v_2
import androidx.compose.ui.graphics.vector.e_2

internal class SettingIconContent(
    private val icon: e_2,
    private val changed: Int
) : Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, flags: Int) {
        // The stored changed value has bit 0 forced on, so 2 becomes 3; flags is ignored.
        SettingIcon(icon, composer, v_2.v(changed or 1))
    }
}
