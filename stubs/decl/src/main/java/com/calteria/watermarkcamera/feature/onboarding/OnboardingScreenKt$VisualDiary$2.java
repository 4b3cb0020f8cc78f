package com.calteria.watermarkcamera.feature.onboarding;

public final class OnboardingScreenKt$VisualDiary$2 {
    public OnboardingScreenKt$VisualDiary$2(int changed) {}
}
