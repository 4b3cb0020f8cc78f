/*
 * Builds the content swap for the bottom copy and button area. The incoming content fades in and
 * rises from below while the outgoing content fades out and moves upward, and both run at the same
 * time.
 */
package com.calteria.watermarkcamera.feature.onboarding

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith

internal object BottomCopyAndCtaTransition : Function1<AnimatedContentTransitionScope<Int>, ContentTransform> {
    override fun invoke(transitionScope: AnimatedContentTransitionScope<Int>): ContentTransform {
        // The fade-in lasts 320 ms and the fade-out 200 ms, so the old content is gone before the
        // new one is fully visible. The slides use the default spec, and the Int target state is
        // never read here.
        return (fadeIn(animationSpec = tween(320)) + slideInVertically(
            initialOffsetY = BottomCopyAndCtaEnterOffset,
        )) togetherWith (fadeOut(
            animationSpec = tween(200),
        ) + slideOutVertically(targetOffsetY = BottomCopyAndCtaExitOffset))
    }
}
