/*
 * Puts every beauty setting in the shared camera state back to off: disabled, Smooth tab, all four
 * parameters zero and not modified.
 */
package com.calteria.watermarkcamera.feature.camera

import kotlinx.coroutines.flow.update

internal class BeautyReset(
    private val viewModel: CameraViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.state.update {
            it.copy(
                beautyEnabled = false,
                beautyTab = BeautyTab.Smooth,
                beautyParams = BeautyParams(0, 0, 0, 0),
                beautyModified = false,
            )
        }
    }
}
