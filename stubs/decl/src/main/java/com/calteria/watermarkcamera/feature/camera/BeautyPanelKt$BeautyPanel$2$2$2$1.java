package com.calteria.watermarkcamera.feature.camera;

public final class BeautyPanelKt$BeautyPanel$2$2$2$1 {
    public BeautyPanelKt$BeautyPanel$2$2$2$1(v6.c_2 onParamsChange, v6.c_2 onSelectTab) {}
}
