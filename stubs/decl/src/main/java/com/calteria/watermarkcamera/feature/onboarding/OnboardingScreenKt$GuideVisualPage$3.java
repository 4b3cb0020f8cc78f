package com.calteria.watermarkcamera.feature.onboarding;

public final class OnboardingScreenKt$GuideVisualPage$3 {
    public OnboardingScreenKt$GuideVisualPage$3(int page, float offsetFraction, int changed) {}
}
