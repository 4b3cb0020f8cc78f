/*
 * Draws the templates visual, which is a diagonal two-colour gradient with a translucent dark
 * rounded rectangle in the lower left.
 */
package com.calteria.watermarkcamera.feature.onboarding

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal object TemplatesCanvas : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // 背景：深灰蓝线性渐变
            drawRect(
                brush = Brush.linearGradient(
                    colors = listOf(Color(0xFF3A4254), Color(0xFF1C2029)),
                    start = Offset.Zero,
                    end = Offset.Infinite,
                ),
            )

            // 简易「卡片预览」：左下方的半透明圆角矩形
            drawRoundRect(
                color = Color.Black.copy(alpha = 0.5f),
                topLeft = Offset(size.width * 0.08f, size.height * 0.72f),
                size = androidx.compose.ui.geometry.Size(size.width * 0.5f, size.height * 0.16f),
                cornerRadius = androidx.compose.ui.geometry.CornerRadius(10f, 10f),
            )
        }
    }
}
