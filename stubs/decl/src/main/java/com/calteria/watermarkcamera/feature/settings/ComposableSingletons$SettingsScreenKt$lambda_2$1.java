package com.calteria.watermarkcamera.feature.settings;

public final class ComposableSingletons$SettingsScreenKt$lambda_2$1 {
    public static ComposableSingletons$SettingsScreenKt$lambda_2$1 INSTANCE;
}
