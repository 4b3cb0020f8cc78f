package com.calteria.watermarkcamera.feature.onboarding;

public final class OnboardingPage {
    public String label, title, description;
}
