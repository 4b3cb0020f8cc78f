/*
 * Moves a layer vertically by floatY.value, reading the state inside the layer block.
 */
package com.calteria.watermarkcamera.feature.onboarding

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class LiveWatermarkGraphicsLayer(
    private val floatY: State<Float>,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(layerScope: GraphicsLayerScope) {
        with(layerScope) { translationY = floatY.value }
    }
}
