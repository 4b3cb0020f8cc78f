/*
 * Keeps a toggle row's icon, title, description, checked state, change callback and flags, and
 * calls SettingToggleRow with them.
 */
package com.calteria.watermarkcamera.feature.settings

import androidx.compose.runtime.j_2
import androidx.compose.runtime.v_2
import androidx.compose.ui.graphics.vector.e_2

internal class SettingToggleRowContent(
    private val icon: e_2,
    private val title: String,
    private val desc: String,
    private val checked: Boolean,
    private val onChange: Function1<Boolean, Unit>,
    private val changed: Int
) : Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, flags: Int) {
        // checked is set at construction, so each invocation draws the same state; onChange is
        // passed on, not called here.
        SettingToggleRow(icon, title, desc, checked, onChange, composer, v_2.v(changed or 1))
    }
}
