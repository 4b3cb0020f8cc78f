package com.calteria.watermarkcamera.feature.settings;

public final class ComposableSingletons$SettingsScreenKt$lambda_4$1 {
    public static ComposableSingletons$SettingsScreenKt$lambda_4$1 INSTANCE;
}
