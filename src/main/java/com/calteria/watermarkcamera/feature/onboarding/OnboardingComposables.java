/*
 * Holds one static lambda_1, built once at class load from a fixed key, a singleton and false.
 */
package com.calteria.watermarkcamera.feature.onboarding;

public abstract class OnboardingComposables {
    public static final androidx.compose.runtime.internal.b_2 lambda_1 = new androidx.compose.runtime.internal.b_2(-1497119889, ComposableSingletons$OnboardingScreenKt$lambda_1$1.INSTANCE, false);
}
