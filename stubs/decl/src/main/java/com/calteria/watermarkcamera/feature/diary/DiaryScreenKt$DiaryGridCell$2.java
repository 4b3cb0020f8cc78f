package com.calteria.watermarkcamera.feature.diary;

public final class DiaryScreenKt$DiaryGridCell$2 {
    public DiaryScreenKt$DiaryGridCell$2(Object entry, v6.a_2 onClick, v6.a_2 onIconClick, int changed) {}
}
