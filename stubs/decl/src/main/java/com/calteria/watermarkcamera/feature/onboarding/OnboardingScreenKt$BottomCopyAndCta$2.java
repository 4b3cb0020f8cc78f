package com.calteria.watermarkcamera.feature.onboarding;

public final class OnboardingScreenKt$BottomCopyAndCta$2 {
    public OnboardingScreenKt$BottomCopyAndCta$2(Object page, boolean isLast, androidx.compose.foundation.pager.v_2 pagerState, v6.a_2 onNext, v6.a_2 onFinished, int changed) {}
}
