/*
 * Draws a circular tab indicator: a background disc, a progress arc around the edge, and a
 * primary-colored tint when the tab is selected. The discs stop one stroke width inside the edge,
 * which is where the arc's inner edge lies in a square area, so the ring and the fills do not
 * overlap.
 */
package com.calteria.watermarkcamera.feature.camera

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

import com.calteria.watermarkcamera.ui.theme.AppColors

internal class TabIndicatorDrawer(
    private val progress: Float,
    private val selected: Boolean
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val stroke = with(drawScope) { 2.2.dp.toPx() }
        // Disc radius is half the smaller side minus one stroke width, so in a 40 px square with a
        // 2.2 dp stroke the disc leaves exactly that stroke width of margin.
        drawScope.drawCircle(
            color = Color(0x141A1A1E),
            radius = drawScope.size.minDimension / 2f - stroke
        )
        // Progress arc starts at the top and runs clockwise.
        if (progress > 0.01f) {
            // Progress 0.25 sweeps 90 degrees, from the top to the right side; the arc's bounds
            // are inset by half a stroke, so the full stroke width stays inside the draw area.
            drawScope.drawArc(
                color = AppColors.Primary,
                startAngle = -90f,
                sweepAngle = progress.coerceIn(0f, 1f) * 360f,
                useCenter = false,
                topLeft = Offset(stroke / 2f, stroke / 2f),
                size = Size(
                    drawScope.size.width - stroke,
                    drawScope.size.height - stroke
                ),
                style = Stroke(
                    width = stroke,
                    cap = StrokeCap.Round
                )
            )
        }
        // Drawn last, so the 18% alpha tint sits over the background disc on a selected tab.
        if (selected) {
            drawScope.drawCircle(
                color = AppColors.Primary.copy(alpha = 0.18f),
                radius = drawScope.size.minDimension / 2f - stroke
            )
        }
    }
}
