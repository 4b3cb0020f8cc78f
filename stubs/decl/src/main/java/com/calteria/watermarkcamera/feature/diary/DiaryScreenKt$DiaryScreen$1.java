package com.calteria.watermarkcamera.feature.diary;

public final class DiaryScreenKt$DiaryScreen$1 {
    public DiaryScreenKt$DiaryScreen$1(Object viewModel, v6.c_2 onOpenEntry) {}
}
