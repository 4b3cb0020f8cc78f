/*
 * Shows a fixed subtitle in Muted that quotes the custom texts of the check-in and travel built-in
 * templates.
 */
package com.calteria.watermarkcamera.feature.watermark

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun ExampleSubtitle() {
    Text(
        text = "今日打卡 / 旅途中…",
        color = Muted,
    )
}
