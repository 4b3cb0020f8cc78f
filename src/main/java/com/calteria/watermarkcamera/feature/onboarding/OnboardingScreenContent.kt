/*
 * Wraps OnboardingScreen with its finish callback as a (Composer?, Int) lambda that passes on the
 * stored flags.
 */
package com.calteria.watermarkcamera.feature.onboarding

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class OnboardingScreenContent(
    private val onFinished: () -> Unit,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        OnboardingScreen(onFinished, composer, updateChangedFlags(changed or 1))
    }
}
