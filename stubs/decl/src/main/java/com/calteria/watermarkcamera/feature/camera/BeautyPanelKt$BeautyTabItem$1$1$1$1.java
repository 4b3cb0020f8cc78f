package com.calteria.watermarkcamera.feature.camera;

public final class BeautyPanelKt$BeautyTabItem$1$1$1$1 {
    public BeautyPanelKt$BeautyTabItem$1$1$1$1(float progress, boolean selected) {}
}
