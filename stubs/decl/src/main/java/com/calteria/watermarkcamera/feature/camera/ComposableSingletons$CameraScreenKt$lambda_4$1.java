package com.calteria.watermarkcamera.feature.camera;

public final class ComposableSingletons$CameraScreenKt$lambda_4$1 {
    public static ComposableSingletons$CameraScreenKt$lambda_4$1 INSTANCE;
}
