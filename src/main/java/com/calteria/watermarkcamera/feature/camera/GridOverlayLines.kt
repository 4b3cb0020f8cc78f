/*
 * A single shared, stateless callback that splits the area reported by its draw scope into thirds.
 * It makes four z0.f_2.B calls on the same color, each with two endpoints built by w.f_2.q and the
 * value 1f.
 */
package com.calteria.watermarkcamera.feature.camera

import androidx.compose.ui.graphics.r_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object GridOverlayLines : Lambda<Unit>(1), Function1<z0.f_2, Unit> {
    override fun invoke(drawScope: z0.f_2) {
            // The color comes from r_2.b applied to r_2.c with 0.35f. It is computed on every
            // invoke and shared by all four calls.
            val color = r_2.b(r_2.c, 0.35f)
            // Both dimensions come from the same drawScope.b() value, read through y0.f_2.d and
            // y0.f_2.b.
            val width = y0.f_2.d(drawScope.b())
            val height = y0.f_2.b(drawScope.b())
            // Two vertical lines (x = width/3, 2*width/3) + two horizontal.
            z0.f_2.B(
                drawScope, color,
                w.f_2.q(width / 3f, 0f), w.f_2.q(width / 3f, height), 1f, 0, 496
            )
            // For width 900 and height 1200, the vertical pair sits at x 300 and 600 from y 0 to
            // 1200, and the horizontal pair at y 400 and 800 from x 0 to 900. With zero size,
            // every endpoint collapses to the origin.
            z0.f_2.B(
                drawScope, color,
                w.f_2.q(2f * width / 3f, 0f), w.f_2.q(2f * width / 3f, height), 1f, 0, 496
            )
            z0.f_2.B(
                drawScope, color,
                w.f_2.q(0f, height / 3f), w.f_2.q(width, height / 3f), 1f, 0, 496
            )
            z0.f_2.B(
                drawScope, color,
                w.f_2.q(0f, 2f * height / 3f), w.f_2.q(width, 2f * height / 3f), 1f, 0, 496
            )
        }
}
