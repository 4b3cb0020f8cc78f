/*
 * Shows "保存模板" (save template) with FontWeight.e. With no colour given, the text takes the ambient
 * content colour of its row-scoped caller.
 */
package com.calteria.watermarkcamera.feature.watermark

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/**
 * 保存按钮文本。
 */
@Composable
private fun RowScope.SaveTemplateLabel() {
    Text(
        text = "保存模板",
        fontWeight = FontWeight.e,
    )
}
