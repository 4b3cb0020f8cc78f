/*
 * Wraps DiaryRow as a (Composer?, Int) lambda. It passes the stored day, title, meta and highlight
 * by name, along with the stored changed flags with bit 1 set.
 */
package com.calteria.watermarkcamera.feature.onboarding

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class DiaryRowContent(
    private val day: String,
    private val title: String,
    private val meta: String,
    private val highlight: Boolean,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        DiaryRow(day = day, title = title, meta = meta, highlight = highlight, composer, updateChangedFlags(changed or 1))
    }
}
