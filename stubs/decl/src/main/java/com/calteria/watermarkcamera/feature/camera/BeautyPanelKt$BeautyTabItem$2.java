package com.calteria.watermarkcamera.feature.camera;

public final class BeautyPanelKt$BeautyTabItem$2 {
    public BeautyPanelKt$BeautyTabItem$2(String label, androidx.compose.ui.graphics.vector.e_2 icon, boolean selected, float progress, v6.a_2 onClick, int changed) {}
}
