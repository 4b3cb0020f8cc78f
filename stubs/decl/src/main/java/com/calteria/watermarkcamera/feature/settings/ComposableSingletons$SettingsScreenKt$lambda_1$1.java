package com.calteria.watermarkcamera.feature.settings;

public final class ComposableSingletons$SettingsScreenKt$lambda_1$1 {
    public static ComposableSingletons$SettingsScreenKt$lambda_1$1 INSTANCE;
}
