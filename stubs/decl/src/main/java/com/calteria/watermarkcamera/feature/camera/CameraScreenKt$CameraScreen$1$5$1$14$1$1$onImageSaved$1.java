package com.calteria.watermarkcamera.feature.camera;

public class CameraScreenKt$CameraScreen$1$5$1$14$1$1$onImageSaved$1 {
    public CameraScreenKt$CameraScreen$1$5$1$14$1$1$onImageSaved$1(Object viewModel, java.io.File file, v6.c_2 onSaved, boolean front, kotlin.coroutines.Continuation continuation) {
    }
}
