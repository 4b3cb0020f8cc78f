/*
 * Shows the fixed example hint "例如：周末打卡" in Muted, with no parameters or state.
 */
package com.calteria.watermarkcamera.feature.watermark

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun ExampleHint() {
    Text(
        text = "例如：周末打卡",
        color = Muted,
    )
}
