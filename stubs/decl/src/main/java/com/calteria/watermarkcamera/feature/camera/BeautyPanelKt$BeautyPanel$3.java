package com.calteria.watermarkcamera.feature.camera;

public final class BeautyPanelKt$BeautyPanel$3 {
    public BeautyPanelKt$BeautyPanel$3(Object params, Object selectedTab, v6.c_2 onSelectTab, v6.c_2 onParamsChange, v6.a_2 onClear, androidx.compose.ui.m_2 modifier, int changed, int defaults) {}
}
