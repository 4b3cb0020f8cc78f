package com.calteria.watermarkcamera.ui;

public final class ComposableSingletons$HomeActivityKt$lambda_1$1 {
    public static ComposableSingletons$HomeActivityKt$lambda_1$1 INSTANCE;
}
