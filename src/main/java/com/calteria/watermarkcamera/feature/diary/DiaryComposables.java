package com.calteria.watermarkcamera.feature.diary;

import androidx.compose.runtime.internal.b_2;

/**
 * Shared composable lambda instances of the diary list screen
 * (the lambdas of {@code ComposableSingletons$DiaryScreenKt}).
 */
public abstract class DiaryComposables {

    /**
     * These are created once at class load, so every use gets the same two instances.
     */
    public static final b_2 title = new b_2(-508277912, ComposableSingletons$DiaryScreenKt$lambda_1$1.INSTANCE, false);
    public static final b_2 importButtonContent = new b_2(749162979, ComposableSingletons$DiaryScreenKt$lambda_2$1.INSTANCE, false);

}
