/*
 * Holds FilterChip's label, selected flag and click callback so the chip can be called again. Each
 * invoke ignores its int argument and passes the captured flags with bit 0x1 set.
 */
package com.calteria.watermarkcamera.feature.diary

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart block for FilterChip. It re-runs the chip with the same label, selection and click
 * handler, and with the captured flags.
 */
internal class FilterChipRestart(
    private val label: String,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        FilterChip(
            label,
            selected,
            onClick,
            composer,
            updateChangedFlags(changed or 0x1)
        )
    }
}
