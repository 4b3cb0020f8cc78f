/*
 * Wraps BottomCopyAndCta as a (Composer?, Int) lambda. It holds the page, the last-page flag, the
 * pager state, both callbacks and the changed flags, and calls BottomCopyAndCta with them.
 */
package com.calteria.watermarkcamera.feature.onboarding

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class BottomCopyAndCtaContent(
    private val page: GuidePage,
    private val isLast: Boolean,
    private val pagerState: PagerState,
    private val onNext: () -> Unit,
    private val onFinished: () -> Unit,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        // Same argument order as BottomCopyAndCta; the force argument is not used.
        BottomCopyAndCta(page, isLast, pagerState, onNext, onFinished, composer, updateChangedFlags(changed or 1))
    }
}
