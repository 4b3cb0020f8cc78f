/*
 * Wraps GuideVisualPage as a (Composer?, Int) lambda that holds a page index, its offset and the
 * changed flags.
 */
package com.calteria.watermarkcamera.feature.onboarding

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class GuideVisualPageContent(
    private val index: Int,
    private val pageOffset: Float,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        GuideVisualPage(index = index, pageOffset = pageOffset, composer, updateChangedFlags(changed or 1))
    }
}
