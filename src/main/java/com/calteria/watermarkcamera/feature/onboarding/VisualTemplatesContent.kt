/*
 * Wraps VisualTemplates as a (Composer?, Int) lambda that passes on its stored flags.
 */
package com.calteria.watermarkcamera.feature.onboarding

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class VisualTemplatesContent(
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        VisualTemplates(composer, updateChangedFlags(changed or 1))
    }
}
