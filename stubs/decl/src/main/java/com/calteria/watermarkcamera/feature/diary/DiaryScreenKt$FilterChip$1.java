package com.calteria.watermarkcamera.feature.diary;

public final class DiaryScreenKt$FilterChip$1 {
    public DiaryScreenKt$FilterChip$1(String label, boolean selected, v6.a_2 onClick, int changed) {}
}
