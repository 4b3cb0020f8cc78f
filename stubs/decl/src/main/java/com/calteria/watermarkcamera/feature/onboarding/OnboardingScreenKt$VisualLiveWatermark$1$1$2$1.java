package com.calteria.watermarkcamera.feature.onboarding;

public final class OnboardingScreenKt$VisualLiveWatermark$1$1$2$1 implements v6.c_2 {
    public OnboardingScreenKt$VisualLiveWatermark$1$1$2$1(androidx.compose.animation.core.b0_2 floatOffset) {}
}
