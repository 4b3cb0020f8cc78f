/*
 * Keeps the selected key, onSelect callback and changed flags, and calls ResolutionPicker with
 * them when invoked.
 */
package com.calteria.watermarkcamera.feature.settings

import androidx.compose.runtime.j_2
import androidx.compose.runtime.v_2

internal class ResolutionPickerContent(
    private val selected: String,
    private val onSelect: Function1<String, Unit>,
    private val changed: Int
) : Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, flags: Int) {
        // Only changed, stored at construction, reaches ResolutionPicker; the flags passed to
        // invoke are unused.
        ResolutionPicker(selected, onSelect, composer, v_2.v(changed or 1))
    }
}
