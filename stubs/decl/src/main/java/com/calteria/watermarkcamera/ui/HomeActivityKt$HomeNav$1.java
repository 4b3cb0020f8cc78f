package com.calteria.watermarkcamera.ui;

public final class HomeActivityKt$HomeNav$1 {
    public HomeActivityKt$HomeNav$1(boolean showBottomBar, String route, androidx.navigation.y_2 navController) {}
}
