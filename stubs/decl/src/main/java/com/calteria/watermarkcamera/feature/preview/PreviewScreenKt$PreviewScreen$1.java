package com.calteria.watermarkcamera.feature.preview;

public class PreviewScreenKt$PreviewScreen$1 {
    public PreviewScreenKt$PreviewScreen$1(Object viewModel, String imagePath, v6.a_2 onBack, v6.c_2 onSaved) {
    }
}
