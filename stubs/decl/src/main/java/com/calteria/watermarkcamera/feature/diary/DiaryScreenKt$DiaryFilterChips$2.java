package com.calteria.watermarkcamera.feature.diary;

public final class DiaryScreenKt$DiaryFilterChips$2 {
    public DiaryScreenKt$DiaryFilterChips$2(Object filter, v6.c_2 onSelect, androidx.compose.ui.m_2 modifier, int changed, int defaults) {}
}
