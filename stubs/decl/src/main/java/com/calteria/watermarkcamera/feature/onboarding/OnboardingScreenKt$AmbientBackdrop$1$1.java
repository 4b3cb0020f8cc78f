package com.calteria.watermarkcamera.feature.onboarding;

public final class OnboardingScreenKt$AmbientBackdrop$1$1 implements v6.c_2 {
    public OnboardingScreenKt$AmbientBackdrop$1$1(float progress, androidx.compose.animation.core.b0_2 drift) {}
}
