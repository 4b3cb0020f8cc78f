package com.calteria.watermarkcamera.feature.camera;

public final class BeautyPanelKt$BeautyPanel$1$1 {
    public BeautyPanelKt$BeautyPanel$1$1(Object params, androidx.compose.runtime.c1_2 draft, kotlin.coroutines.Continuation completion) {}
}
