package com.calteria.watermarkcamera.feature.camera;

public final class BeautyPanelKt$BeautySliderRow$1$5$1$1 {
    public BeautyPanelKt$BeautySliderRow$1$5$1$1(float normalized) {}
}
