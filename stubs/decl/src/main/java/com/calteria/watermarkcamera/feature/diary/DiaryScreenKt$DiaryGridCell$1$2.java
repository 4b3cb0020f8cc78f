package com.calteria.watermarkcamera.feature.diary;

public final class DiaryScreenKt$DiaryGridCell$1$2 {
    public DiaryScreenKt$DiaryGridCell$1$2(Object entry) {}
}
