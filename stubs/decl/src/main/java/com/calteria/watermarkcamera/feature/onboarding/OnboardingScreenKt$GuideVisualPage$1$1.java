package com.calteria.watermarkcamera.feature.onboarding;

public final class OnboardingScreenKt$GuideVisualPage$1$1 implements v6.c_2 {
    public OnboardingScreenKt$GuideVisualPage$1$1(float visibility, float offset, androidx.compose.runtime.w2_2 scale) {}
}
