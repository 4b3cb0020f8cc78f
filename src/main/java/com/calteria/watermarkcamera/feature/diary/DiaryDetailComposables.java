/*
 * Holds four static b_2 values for the diary detail screen, created once when the class
 * initializes. Each one pairs a fixed integer key with one
 * ComposableSingletons$DiaryDetailScreenKt lambda INSTANCE and false, so every reader of a field
 * shares one object.
 */
package com.calteria.watermarkcamera.feature.diary;

import androidx.compose.runtime.internal.b_2;

/**
 * Shared composable lambda instances of the diary detail screen
 * (the lambdas of {@code ComposableSingletons$DiaryDetailScreenKt}).
 */
public abstract class DiaryDetailComposables {

    public static final b_2 title = new b_2(-1024273403, ComposableSingletons$DiaryDetailScreenKt$lambda_1$1.INSTANCE, false);
    public static final b_2 backIcon = new b_2(1508287332, ComposableSingletons$DiaryDetailScreenKt$lambda_2$1.INSTANCE, false);
    public static final b_2 shareIcon = new b_2(1491298483, ComposableSingletons$DiaryDetailScreenKt$lambda_3$1.INSTANCE, false);
    public static final b_2 deleteIcon = new b_2(1322133404, ComposableSingletons$DiaryDetailScreenKt$lambda_4$1.INSTANCE, false);
}
