/*
 * Starts entering content a fifth of its height below; 300 px gives 60.
 */
package com.calteria.watermarkcamera.feature.onboarding

internal object BottomCopyAndCtaEnterOffset : Function1<Int, Int> {
    override fun invoke(fullHeight: Int): Int {
        return fullHeight / 5
    }
}
