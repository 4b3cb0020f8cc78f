package com.calteria.watermarkcamera.feature.onboarding;

public final class OnboardingScreenKt$VisualTemplates$2 {
    public OnboardingScreenKt$VisualTemplates$2(int changed) {}
}
