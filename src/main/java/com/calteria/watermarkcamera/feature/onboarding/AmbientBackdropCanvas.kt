/*
 * Paints the onboarding backdrop in layers: a solid background, a primary-colour glow, a second
 * glow at the right, a faint staggered dot grid, and top and bottom darkening last so it dims
 * everything beneath. The glow positions read drift.value inside the draw call, so a change in
 * that state redraws the canvas and moves the glows up and down.
 */
package com.calteria.watermarkcamera.feature.onboarding

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

import com.calteria.watermarkcamera.ui.theme.AppColors

internal class AmbientBackdropCanvas(
    private val accentShift: Float,
    private val drift: State<Float>,
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            drawRect(color = AppColors.background)

            val width = size.width
            val height = size.height
            // 主色径向光晕：横向位置随页码偏移，纵向随 drift 轻微浮动
            val lastPage = pages.lastIndex.coerceAtLeast(1)
            // Dividing by lastIndex puts shift at 0 on the first page and at 1 when accentShift
            // equals the last index; for example, accentShift 1 with three pages gives 1 / 2 =
            // 0.5. The floor of 1 avoids dividing by zero when pages has one entry or none.
            val shift = accentShift / lastPage
            // The glow moves from 25% of the width at shift 0 to 75% at shift 1; shift 0.5 puts it
            // at the middle.
            val glowCenterX = width * (0.25f + shift * 0.5f)
            // A drift of 1 lowers the glow by 4% of the height. The second glow below uses the
            // opposite sign, so the two glows move in opposite directions.
            val glowCenterY = height * (0.28f + drift.value * 0.04f)
            drawCircle(
                brush = Brush.radialGradient(
                    colors = listOf(AppColors.primary.copy(alpha = 0.28f), Color.Transparent),
                    center = Offset(glowCenterX, glowCenterY),
                    radius = size.minDimension * 0.55f,
                ),
                radius = size.minDimension * 0.55f,
                center = Offset(glowCenterX, glowCenterY),
            )

            // 第二层：右侧偏下的冷灰蓝径向光晕
            drawCircle(
                brush = Brush.radialGradient(
                    colors = listOf(Color(0xFF3D4A5C).copy(alpha = 0.45f), Color.Transparent),
                    center = Offset(width * 0.85f, height * (0.55f - drift.value * 0.05f)),
                    radius = size.minDimension * 0.5f,
                ),
                radius = size.minDimension * 0.5f,
                center = Offset(width * 0.85f, height * (0.55f - drift.value * 0.05f)),
            )

            // 点阵：极淡的白点铺满整个画布
            val dotSpacing = 28.dp.toPx()
            var row = 0f
            while (row < size.height) {
                // Odd rows begin half a spacing in, which staggers the grid: row 0 starts at x 0
                // and row 1 starts at 14dp.
                var col = ((row / dotSpacing).toInt() % 2) * dotSpacing * 0.5f
                while (col < size.width) {
                    drawCircle(
                        color = Color.White.copy(alpha = 0.025f),
                        radius = 1.2f,
                        center = Offset(col, row),
                    )
                    col += dotSpacing
                }
                row += dotSpacing
            }

            // 顶/底压暗渐变，中段透明
            drawRect(
                brush = Brush.verticalGradient(
                    0f to Color.Black.copy(alpha = 0.35f),
                    0.25f to Color.Transparent,
                    0.75f to Color.Transparent,
                    1f to Color.Black.copy(alpha = 0.55f),
                ),
            )
        }
    }
}
