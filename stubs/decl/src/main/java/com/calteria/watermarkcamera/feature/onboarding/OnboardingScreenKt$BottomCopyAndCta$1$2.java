package com.calteria.watermarkcamera.feature.onboarding;

public final class OnboardingScreenKt$BottomCopyAndCta$1$2 implements v6.c_2 {
    public static OnboardingScreenKt$BottomCopyAndCta$1$2 INSTANCE;
}
