package com.calteria.watermarkcamera.feature.diary;

public final class DiaryScreenKt$DiaryScreen$2 {
    public DiaryScreenKt$DiaryScreen$2(Object viewModel, v6.c_2 onOpenEntry, int changed) {}
}
