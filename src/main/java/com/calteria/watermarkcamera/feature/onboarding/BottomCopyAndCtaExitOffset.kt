/*
 * Moves exiting content up a sixth of its height; 300 px gives -50.
 */
package com.calteria.watermarkcamera.feature.onboarding

internal object BottomCopyAndCtaExitOffset : Function1<Int, Int> {
    override fun invoke(fullHeight: Int): Int {
        return -fullHeight / 6
    }
}
