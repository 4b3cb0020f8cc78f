/*
 * Supplies the preview bar's title, the fixed text 成片预览, as a single lambda shared by every use.
 */
package com.calteria.watermarkcamera.feature.preview

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object PreviewTitle {
    /**
     * Held in an object, so recomposition reuses this same lambda.
     */
    val instance: @Composable () -> Unit = {
        Text("成片预览")
    }
}
