package com.calteria.watermarkcamera.feature.onboarding;

public final class OnboardingScreenSingletons {
    public static androidx.compose.runtime.internal.b_2 copyContent;
}
