package com.calteria.watermarkcamera.feature.onboarding;

public final class OnboardingScreenKt$TopBar$2 {
    public OnboardingScreenKt$TopBar$2(int currentPage, int pageCount, v6.a_2 onSkip, int changed) {}
}
