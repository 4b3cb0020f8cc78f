package com.calteria.watermarkcamera.feature.onboarding;

public final class OnboardingScreenKt$OnboardingScreen$1$1$1 {
    public OnboardingScreenKt$OnboardingScreen$1$1$1(androidx.compose.foundation.pager.w_2 pagerState) {}
}
