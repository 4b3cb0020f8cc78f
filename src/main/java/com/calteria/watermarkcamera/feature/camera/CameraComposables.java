/*
 * Holds four static b_2 values for the camera screen, each created once when the class
 * initializes. Each one pairs a fixed integer key with one ComposableSingletons$CameraScreenKt
 * lambda INSTANCE and false, so every reader of a field shares the same object.
 */
package com.calteria.watermarkcamera.feature.camera;

import androidx.compose.runtime.internal.b_2;

/**
 * Shared composable lambda instances of the camera screen
 * (the lambdas of {@code ComposableSingletons$CameraScreenKt}).
 */
public abstract class CameraComposables {

    public static final b_2 snackbarContent = new b_2(-2034017232, ComposableSingletons$CameraScreenKt$lambda_1$1.INSTANCE, false);
    public static final b_2 deleteLabel = new b_2(-971770126, ComposableSingletons$CameraScreenKt$lambda_2$1.INSTANCE, false);
    public static final b_2 cancelLabel = new b_2(-973604492, ComposableSingletons$CameraScreenKt$lambda_3$1.INSTANCE, false);
    public static final b_2 deleteTitle = new b_2(-1320088519, ComposableSingletons$CameraScreenKt$lambda_4$1.INSTANCE, false);
}
