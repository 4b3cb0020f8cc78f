package com.calteria.watermarkcamera.ui;

public final class HomeActivityKt$TabItem$3 {
    public HomeActivityKt$TabItem$3(androidx.compose.foundation.layout.u0_2 rowScope, boolean selected, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.graphics.vector.e_2 selectedIcon, androidx.compose.ui.graphics.vector.e_2 unselectedIcon, String label, androidx.compose.material3.c1_2 colors, int changed) {}
}
