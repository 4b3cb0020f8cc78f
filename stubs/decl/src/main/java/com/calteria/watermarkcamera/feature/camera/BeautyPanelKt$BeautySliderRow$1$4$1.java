package com.calteria.watermarkcamera.feature.camera;

public final class BeautyPanelKt$BeautySliderRow$1$4$1 {
    public BeautyPanelKt$BeautySliderRow$1$4$1(androidx.compose.runtime.z0_2 trackWidthPx, androidx.compose.runtime.c1_2 latestOnCommit, androidx.compose.runtime.c1_2 latestParams, androidx.compose.runtime.c1_2 latestOnChange, Object tab, kotlin.coroutines.Continuation completion) {}
}
