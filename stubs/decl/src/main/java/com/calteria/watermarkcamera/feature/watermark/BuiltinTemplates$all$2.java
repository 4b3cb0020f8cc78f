package com.calteria.watermarkcamera.feature.watermark;

public final class BuiltinTemplates$all$2 implements v6.a_2 {
    public static BuiltinTemplates$all$2 INSTANCE;
}
