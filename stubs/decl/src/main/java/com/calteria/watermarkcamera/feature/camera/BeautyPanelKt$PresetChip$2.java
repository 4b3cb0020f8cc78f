package com.calteria.watermarkcamera.feature.camera;

public final class BeautyPanelKt$PresetChip$2 {
    public BeautyPanelKt$PresetChip$2(String label, boolean selected, v6.a_2 onClick, int changed) {}
}
