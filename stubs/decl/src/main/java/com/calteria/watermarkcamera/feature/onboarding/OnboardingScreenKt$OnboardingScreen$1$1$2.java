package com.calteria.watermarkcamera.feature.onboarding;

public final class OnboardingScreenKt$OnboardingScreen$1$1$2 implements v6.a_2 {
    public OnboardingScreenKt$OnboardingScreen$1$1$2(kotlinx.coroutines.w_2 scope, boolean isLast, v6.a_2 onFinished, androidx.compose.foundation.pager.w_2 pagerState, int page) {}
}
