package com.calteria.watermarkcamera.feature.onboarding;

public final class OnboardingScreenKt$DiaryRow$2 {
    public OnboardingScreenKt$DiaryRow$2(String day, String title, String meta, boolean highlighted, int changed) {}
}
