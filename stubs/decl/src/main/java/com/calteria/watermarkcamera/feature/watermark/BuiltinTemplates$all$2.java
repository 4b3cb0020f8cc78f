package com.calteria.watermarkcamera.feature.watermark;

public final class BuiltinTemplates$all$2 {
    public static BuiltinTemplates$all$2 INSTANCE;
}
