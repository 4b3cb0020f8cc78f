/*
 * Sets a page layer's alpha, vertical shift and uniform scale from enter, pageOffset and a scale
 * state, and reads scale.value when the layer block runs.
 */
package com.calteria.watermarkcamera.feature.onboarding

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class GuideVisualPageGraphicsLayer(
    private val enter: Float,
    private val pageOffset: Float,
    private val scale: State<Float>,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(layerScope: GraphicsLayerScope) {
        with(layerScope) {
            // enter 0 gives alpha 0.35 and enter 1 gives full opacity.
            alpha = 0.35f + 0.65f * enter
            // A page one full step away (pageOffset 1) sits 36 px lower.
            translationY = 36f * pageOffset
            scaleX = scale.value
            scaleY = scale.value
        }
    }
}
