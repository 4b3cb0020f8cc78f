/*
 * Draws a static landscape for the live watermark visual. A vertical three-stop gradient fills the
 * area, a dark hill shape covers the lower half, and a primary-colour glow sits upper right. Every
 * coordinate is a fraction of size, so the scene stretches to any canvas.
 */
package com.calteria.watermarkcamera.feature.onboarding

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

import com.calteria.watermarkcamera.ui.theme.AppColors

/** 背景：自上而下的深灰蓝渐变 */
internal object LiveWatermarkCanvas : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            drawRect(
                brush = Brush.verticalGradient(
                    colors = listOf(Color(0xFF4A5568), Color(0xFF2C3340), Color(0xFF1A1F28)),
                ),
            )

            // 简易的山丘剪影：两段贝塞尔曲线围成的暗色 path
            val hillPath = androidx.compose.ui.graphics.Path().apply {
                // The outline starts on the left edge at 55% of the height.
                moveTo(0f, size.height * 0.55f)
                // The first curve ends at 70% width and 48% height, with control points pulling it
                // up and then down.
                cubicTo(
                    x1 = size.width * 0.20f,
                    y1 = size.height * 0.42f,
                    x2 = size.width * 0.45f,
                    y2 = size.height * 0.62f,
                    x3 = size.width * 0.70f,
                    y3 = size.height * 0.48f,
                )
                // The second curve finishes on the right edge at 50% height.
                cubicTo(
                    x1 = size.width * 0.85f,
                    y1 = size.height * 0.40f,
                    x2 = size.width * 1.00f,
                    y2 = size.height * 0.50f,
                    x3 = size.width,
                    y3 = size.height * 0.50f,
                )
                // Dropping to the bottom corners and closing makes the fill cover everything below
                // the hill line.
                lineTo(size.width, size.height)
                lineTo(0f, size.height)
                close()
            }
            // The hill is drawn before the glow, so the glow sits on top wherever the two overlap.
            drawPath(
                path = hillPath,
                color = Color(0xFF0F131A).copy(alpha = 0.85f),
            )

            // 右上方的 AppColors.primary 径向光晕
            drawCircle(
                brush = Brush.radialGradient(
                    colors = listOf(AppColors.primary.copy(alpha = 0.35f), Color.Transparent),
                    center = Offset(size.width * 0.72f, size.height * 0.22f),
                    radius = size.width * 0.35f,
                ),
                radius = size.width * 0.35f,
                center = Offset(size.width * 0.72f, size.height * 0.22f),
            )
        }
    }
}
