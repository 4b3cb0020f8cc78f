/*
 * Gives the pager its page count as the size of pages.
 */
package com.calteria.watermarkcamera.feature.onboarding

internal object PagerPageCount : Function0<Int> {
    override fun invoke(): Int {
        return pages.size
    }
}
