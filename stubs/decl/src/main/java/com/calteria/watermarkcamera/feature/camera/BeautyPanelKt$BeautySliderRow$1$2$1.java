package com.calteria.watermarkcamera.feature.camera;

public final class BeautyPanelKt$BeautySliderRow$1$2$1 {
    public BeautyPanelKt$BeautySliderRow$1$2$1(androidx.compose.runtime.z0_2 trackWidthPx) {}
}
