/*
 * Label content for the retake button: one lambda, created with its object, that shows the text 重拍
 * and adds no icon.
 */
package com.calteria.watermarkcamera.feature.preview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object RetakeLabel {
    /**
     * The RowScope receiver fits a button's content slot; it shows label text only.
     */
    val instance: @Composable RowScope.() -> Unit = {
        Text("重拍")
    }
}
