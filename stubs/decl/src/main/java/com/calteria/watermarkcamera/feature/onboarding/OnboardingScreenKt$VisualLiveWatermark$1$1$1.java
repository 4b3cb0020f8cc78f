package com.calteria.watermarkcamera.feature.onboarding;

public final class OnboardingScreenKt$VisualLiveWatermark$1$1$1 implements v6.c_2 {
    public static OnboardingScreenKt$VisualLiveWatermark$1$1$1 INSTANCE;
}
