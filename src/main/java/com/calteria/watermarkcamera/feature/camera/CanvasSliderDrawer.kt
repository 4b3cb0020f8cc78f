/*
 * Draws a horizontal slider centred vertically in the draw area: a faded full-width track, a
 * filled segment from the left edge up to the current value, and a round knob at the segment's
 * end. The value is a fraction of the width and is not clamped here, so callers should keep it
 * within 0..1.
 */
package com.calteria.watermarkcamera.feature.camera

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.calteria.watermarkcamera.ui.theme.AppColors

internal class CanvasSliderDrawer(
    private val normalized: Float
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val y = drawScope.size.height / 2f
        // The background track spans the whole width at 45% alpha, and the active line is drawn
        // over it afterwards so it stays visible.
        drawScope.drawLine(
            color = AccentColor.copy(alpha = 0.45f),
            start = Offset(0f, y),
            end = Offset(drawScope.size.width, y),
            strokeWidth = with(drawScope) { 3.dp.toPx() },
            cap = StrokeCap.Round
        )
        // Knob position in pixels: for example, a 300 px width and normalized 0.4 put the knob at
        // x = 120.
        val activeX = drawScope.size.width * normalized
        drawScope.drawLine(
            color = AppColors.Primary,
            start = Offset(0f, y),
            end = Offset(activeX, y),
            strokeWidth = with(drawScope) { 3.dp.toPx() },
            cap = StrokeCap.Round
        )
        // An 8 dp primary-colored disc with a 4 dp white disc drawn after it on the same centre,
        // which leaves a colored ring around a white core.
        drawScope.drawCircle(
            color = AppColors.Primary,
            radius = with(drawScope) { 8.dp.toPx() },
            center = Offset(activeX, y)
        )
        drawScope.drawCircle(
            color = Color.White,
            radius = with(drawScope) { 4.dp.toPx() },
            center = Offset(activeX, y)
        )
    }
}
