/*
 * Wraps VisualLiveWatermark as a (Composer?, Int) lambda that passes on its stored flags.
 */
package com.calteria.watermarkcamera.feature.onboarding

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class VisualLiveWatermarkContent(
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        VisualLiveWatermark(composer, updateChangedFlags(changed or 1))
    }
}
