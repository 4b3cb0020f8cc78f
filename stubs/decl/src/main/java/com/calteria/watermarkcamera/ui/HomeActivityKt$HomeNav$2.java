package com.calteria.watermarkcamera.ui;

public final class HomeActivityKt$HomeNav$2 {
    public HomeActivityKt$HomeNav$2(androidx.navigation.y_2 navController, Object cameraViewModel, Object diaryViewModel) {}
}
