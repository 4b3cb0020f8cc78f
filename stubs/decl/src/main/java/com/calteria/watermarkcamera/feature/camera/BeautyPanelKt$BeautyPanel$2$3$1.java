package com.calteria.watermarkcamera.feature.camera;

public final class BeautyPanelKt$BeautyPanel$2$3$1 {
    public BeautyPanelKt$BeautyPanel$2$3$1(androidx.compose.runtime.c1_2 draft) {}
}
