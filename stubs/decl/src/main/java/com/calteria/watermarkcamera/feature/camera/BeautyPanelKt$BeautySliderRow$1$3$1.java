package com.calteria.watermarkcamera.feature.camera;

public final class BeautyPanelKt$BeautySliderRow$1$3$1 {
    public BeautyPanelKt$BeautySliderRow$1$3$1(androidx.compose.runtime.z0_2 trackWidthPx, androidx.compose.runtime.c1_2 latestParams, androidx.compose.runtime.c1_2 latestOnChange, androidx.compose.runtime.c1_2 latestOnCommit, Object tab, kotlin.coroutines.Continuation completion) {}
}
