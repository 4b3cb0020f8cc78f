/*
 * Shows the "另存为新模板" (save as new template) label in AppColors.Accent at default weight; it can
 * only be called from RowScope content.
 */
package com.calteria.watermarkcamera.feature.watermark

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.calteria.watermarkcamera.ui.theme.AppColors

@Composable
private fun RowScope.SaveAsNewLabel() {
    Text(
        text = "另存为新模板",
        color = AppColors.Accent,
    )
}
