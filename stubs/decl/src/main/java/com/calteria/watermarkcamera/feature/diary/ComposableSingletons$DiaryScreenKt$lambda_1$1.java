package com.calteria.watermarkcamera.feature.diary;

public final class ComposableSingletons$DiaryScreenKt$lambda_1$1 {
    public static ComposableSingletons$DiaryScreenKt$lambda_1$1 INSTANCE;
}
