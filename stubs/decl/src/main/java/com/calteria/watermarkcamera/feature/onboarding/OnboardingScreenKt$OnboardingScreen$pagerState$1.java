package com.calteria.watermarkcamera.feature.onboarding;

public final class OnboardingScreenKt$OnboardingScreen$pagerState$1 implements v6.a_2 {
    public static OnboardingScreenKt$OnboardingScreen$pagerState$1 INSTANCE;
}
