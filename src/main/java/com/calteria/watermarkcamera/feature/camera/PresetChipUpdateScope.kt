/*
 * Captures the label, selection state and click handler of one PresetChip call and replays that
 * call with a new Composer.
 */
package com.calteria.watermarkcamera.feature.camera

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class PresetChipUpdateScope(
    private val label: String,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        // Bit 1 is ORed into the saved changed flags before updateChangedFlags, and the second
        // invoke argument is ignored.
        PresetChip(
            label = label,
            selected = selected,
            onClick = onClick,
            composer = composer,
            changed = updateChangedFlags(changed or 1)
        )
    }
}
