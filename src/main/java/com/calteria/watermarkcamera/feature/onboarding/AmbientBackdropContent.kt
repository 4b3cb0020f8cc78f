/*
 * Wraps AmbientBackdrop as a (Composer?, Int) lambda that holds the pager state and the changed
 * flags it was created with.
 */
package com.calteria.watermarkcamera.feature.onboarding

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class AmbientBackdropContent(
    private val pagerState: PagerState,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        // The force argument is ignored, and the stored flags with bit 1 set pass through
        // updateChangedFlags.
        AmbientBackdrop(pagerState = pagerState, composer, updateChangedFlags(changed or 1))
    }
}
