package com.calteria.watermarkcamera.feature.camera;

public final class BeautyPanelKt$BeautyPanel$2$2$3$1 {
    public BeautyPanelKt$BeautyPanel$2$2$3$1(v6.c_2 onParamsChange, v6.c_2 onSelectTab) {}
}
