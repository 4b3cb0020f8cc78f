/*
 * Shows the "仅完成编辑" (finish editing only) label in Muted; it can only be called from RowScope
 * content.
 */
package com.calteria.watermarkcamera.feature.watermark

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.DoneOnlyLabel() {
    Text(
        text = "仅完成编辑",
        color = Muted,
    )
}
