package com.calteria.watermarkcamera.ui;

public final class HomeActivityKt$TabItem$1 {
    public HomeActivityKt$TabItem$1(boolean selected, androidx.compose.ui.graphics.vector.e_2 selectedIcon, androidx.compose.ui.graphics.vector.e_2 unselectedIcon, String label) {}
}
