/*
 * Renders one pager page by passing its distance from the current scroll position to
 * GuideVisualPage.
 */
package com.calteria.watermarkcamera.feature.onboarding

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer

internal class OnboardingPagerPage(
    private val pagerState: PagerState,
) : Function4<PagerScope, Int, Composer?, Int, Unit> {
    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer?, changed: Int) {
        // 本页与当前滚动位置的距离，限制在 0..1
        val rawOffset = pagerState.currentPage - page + pagerState.currentPageOffsetFraction
        // Example: with currentPage 2 and offset fraction -0.3, page 1 gets 0.7, and page 3 gets
        // |-1.3| capped at 1.
        val pageOffset = kotlin.math.abs(rawOffset).coerceIn(0f, 1f)

        GuideVisualPage(
            index = page,
            pageOffset = pageOffset,
            composer,
            (changed shr 3) and 0xE,
        )
    }
}
