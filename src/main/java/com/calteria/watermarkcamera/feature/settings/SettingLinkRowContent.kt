/*
 * Keeps a row's icon, title, click callback and changed flags, and calls SettingLinkRow with them
 * when invoked.
 */
package com.calteria.watermarkcamera.feature.settings

import androidx.compose.runtime.j_2
import androidx.compose.runtime.v_2
import androidx.compose.ui.graphics.vector.e_2

internal class SettingLinkRowContent(
    private val icon: e_2,
    private val title: String,
    private val onClick: Function0<Unit>,
    private val changed: Int
) : Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, flags: Int) {
        // onClick is passed on as is and is not called here; the invoke flags argument is unused.
        SettingLinkRow(icon, title, onClick, composer, v_2.v(changed or 1))
    }
}
