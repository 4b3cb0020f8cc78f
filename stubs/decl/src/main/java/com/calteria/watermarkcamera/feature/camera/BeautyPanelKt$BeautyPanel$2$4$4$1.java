package com.calteria.watermarkcamera.feature.camera;

public final class BeautyPanelKt$BeautyPanel$2$4$4$1 {
    public BeautyPanelKt$BeautyPanel$2$4$4$1(v6.c_2 onSelectTab) {}
}
