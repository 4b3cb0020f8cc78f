package com.calteria.watermarkcamera.feature.onboarding;

public final class OnboardingScreenKt$OnboardingScreen$2 {
    public OnboardingScreenKt$OnboardingScreen$2(v6.a_2 onFinished, int changed) {}
}
