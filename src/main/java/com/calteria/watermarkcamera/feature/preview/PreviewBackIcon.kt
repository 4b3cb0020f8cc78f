/*
 * Shared navigation-icon lambda for the preview bar, created once with its object. It draws
 * f_2.N() with the description 返回.
 */
package com.calteria.watermarkcamera.feature.preview

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import w.f_2

internal object PreviewBackIcon {
    /**
     * The second argument is the content description read by accessibility services.
     */
    val instance: @Composable () -> Unit = {
        Icon(
            f_2.N(),
            "返回"
        )
    }
}
