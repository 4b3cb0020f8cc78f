package com.calteria.watermarkcamera.feature.onboarding;

public final class OnboardingScreenKt$AmbientBackdrop$2 {
    public OnboardingScreenKt$AmbientBackdrop$2(androidx.compose.foundation.pager.v_2 pagerState, int changed) {}
}
