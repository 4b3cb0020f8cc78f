package com.calteria.watermarkcamera.feature.settings;

public final class LocationPermissionResultTask implements kotlin.jvm.functions.Function2 {
    public LocationPermissionResultTask(boolean granted, Object repo, android.content.Context context, kotlin.coroutines.Continuation completion) {}
    public native Object invoke(Object scope, Object completion);
}
