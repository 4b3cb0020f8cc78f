package com.calteria.watermarkcamera.feature.camera;

public class CameraScreenKt$CameraScreen$1$5$1$14$1$1$onError$1 {
    public CameraScreenKt$CameraScreen$1$5$1$14$1$1$onError$1(androidx.compose.material3.a2_2 snackbar, androidx.camera.core.ImageCaptureException exception, kotlin.coroutines.Continuation continuation) {
    }
}
