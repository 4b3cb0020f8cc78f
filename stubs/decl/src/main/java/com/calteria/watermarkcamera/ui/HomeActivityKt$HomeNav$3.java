package com.calteria.watermarkcamera.ui;

public final class HomeActivityKt$HomeNav$3 {
    public HomeActivityKt$HomeNav$3(Object cameraViewModel, Object diaryViewModel, int changed) {}
}
