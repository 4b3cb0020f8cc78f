/*
 * Wraps TopBar with a page index, a total and a skip callback as a (Composer?, Int) lambda.
 */
package com.calteria.watermarkcamera.feature.onboarding

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class TopBarContent(
    private val pageIndex: Int,
    private val total: Int,
    private val onSkip: () -> Unit,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        TopBar(pageIndex, total, onSkip, composer, updateChangedFlags(changed or 1))
    }
}
