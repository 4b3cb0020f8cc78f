/*
 * Handles the continue button. On the last page it calls onFinished, and on any other page it
 * animates the pager one page forward with a spring.
 */
package com.calteria.watermarkcamera.feature.onboarding

import androidx.compose.animation.core.spring
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PagerContinueClick(
    private val scope: CoroutineScope,
    private val last: Boolean,
    private val onFinished: () -> Unit,
    private val pagerState: PagerState,
    private val page: Int,
) : Function0<Unit> {
    override fun invoke() {
        // animateScrollToPage suspends, so the work runs in the given scope, and onFinished runs
        // inside the same launched coroutine.
        scope.launch {
            if (last) {
                onFinished()
            } else {
                // The target is the captured page plus one, not pagerState.currentPage plus one.
                pagerState.animateScrollToPage(
                    page = page + 1,
                    animationSpec = spring(),
                )
            }
        }
    }
}
