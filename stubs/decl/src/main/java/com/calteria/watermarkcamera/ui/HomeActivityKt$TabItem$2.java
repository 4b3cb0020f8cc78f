package com.calteria.watermarkcamera.ui;

public final class HomeActivityKt$TabItem$2 {
    public HomeActivityKt$TabItem$2(String label) {}
}
