package com.calteria.watermarkcamera.feature.onboarding;

public final class OnboardingScreenKt$VisualLiveWatermark$2 {
    public OnboardingScreenKt$VisualLiveWatermark$2(int changed) {}
}
