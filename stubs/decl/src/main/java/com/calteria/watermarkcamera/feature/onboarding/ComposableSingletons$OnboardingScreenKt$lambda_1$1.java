package com.calteria.watermarkcamera.feature.onboarding;

public final class ComposableSingletons$OnboardingScreenKt$lambda_1$1 {
    public static ComposableSingletons$OnboardingScreenKt$lambda_1$1 INSTANCE;
}
