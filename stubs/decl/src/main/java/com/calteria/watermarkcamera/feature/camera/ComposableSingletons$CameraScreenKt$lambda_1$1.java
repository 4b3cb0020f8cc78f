package com.calteria.watermarkcamera.feature.camera;

public final class ComposableSingletons$CameraScreenKt$lambda_1$1 {
    public static ComposableSingletons$CameraScreenKt$lambda_1$1 INSTANCE;
}
