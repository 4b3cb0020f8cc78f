/*
 * Keeps a stat's value, label and changed flags, and calls StatItem with them.
 */
package com.calteria.watermarkcamera.feature.settings

import androidx.compose.runtime.j_2
import androidx.compose.runtime.v_2

internal class StatItemContent(
    private val value: String,
    private val changed: Int,
    private val label: String
) : Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, flags: Int) {
        // The constructor puts changed between value and label, but StatItem takes value, then
        // label, composer and flags.
        StatItem(value, label, composer, v_2.v(changed or 1))
    }
}
