package com.calteria.watermarkcamera.feature.preview;

public class PreviewScreenKt$PreviewScreen$2 {
    public PreviewScreenKt$PreviewScreen$2(String imagePath, Object viewModel, v6.a_2 onBack, v6.c_2 onSaved, int changed) {
    }
}
