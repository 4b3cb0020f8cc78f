package com.calteria.watermarkcamera.ui.theme;

public final class AppColors {
    public static long Accent, accent, background, Ink, TextPrimary;
}
