package com.calteria.watermarkcamera.feature.onboarding;

public final class OnboardingScreenKt$VisualTemplates$1$1$1 implements v6.c_2 {
    public static OnboardingScreenKt$VisualTemplates$1$1$1 INSTANCE;
}
