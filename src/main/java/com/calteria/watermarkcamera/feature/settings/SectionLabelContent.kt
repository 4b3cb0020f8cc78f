/*
 * Keeps a label text and changed flags, and calls SectionLabel with them when invoked.
 */
package com.calteria.watermarkcamera.feature.settings

import androidx.compose.runtime.j_2
import androidx.compose.runtime.v_2

internal class SectionLabelContent(
    private val text: String,
    private val changed: Int
) : Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, flags: Int) {
        // SectionLabel receives the flags first and the text last, so 0 arrives as 1 here.
        SectionLabel(v_2.v(changed or 1), composer, text)
    }
}
