package com.calteria.watermarkcamera.feature.camera;

public final class BeautyPanelKt$BeautySliderRow$2 {
    public BeautyPanelKt$BeautySliderRow$2(Object tab, Object params, v6.c_2 onParamsChange, v6.c_2 onParamsCommit, int changed) {}
}
