package com.calteria.watermarkcamera.feature.settings;

public abstract class SettingsScreenSingletons {
    public static kotlin.jvm.functions.Function2 locationDialogTitle;
    public static kotlin.jvm.functions.Function2 locationDialogText;
}
