package com.calteria.watermarkcamera.feature.camera;

public final class ComposableSingletons$CameraScreenKt$lambda_3$1 {
    public static ComposableSingletons$CameraScreenKt$lambda_3$1 INSTANCE;
}
