/*
 * Shows "保存修改" (save changes) with FontWeight.e. No colour is given, so Material3 Text falls back
 * to the surrounding content colour, such as a button's.
 */
package com.calteria.watermarkcamera.feature.watermark

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/**
 * 保存修改按钮文本：与 [SaveTemplateLabel] 同形状但文本不同。
 */
@Composable
private fun RowScope.SaveEditButtonLabel() {
    Text(
        text = "保存修改",
        fontWeight = FontWeight.e,
    )
}
