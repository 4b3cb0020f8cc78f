package com.calteria.watermarkcamera.feature.diary;

public final class DiaryScreenKt$DiaryFilterChips$1$2$1 {
    public DiaryScreenKt$DiaryFilterChips$1$2$1(v6.c_2 onSelect) {}
}
