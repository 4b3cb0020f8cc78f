/*
 * Draws the "完成" (done) label in AppColors.Accent with FontWeight.e.
 */
package com.calteria.watermarkcamera.feature.watermark

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.calteria.watermarkcamera.ui.theme.AppColors

/**
 * The RowScope receiver means it can only be called from row-scoped content, such as a Material3
 * Button's content lambda.
 */
@Composable
private fun RowScope.DoneButtonLabel() {
    Text(
        text = "完成",
        color = AppColors.Accent,
        fontWeight = FontWeight.e,
    )
}
