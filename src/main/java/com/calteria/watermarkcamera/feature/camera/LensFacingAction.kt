/*
 * Switches between the front and back lens by flipping lensFacingFront in one state update.
 */
package com.calteria.watermarkcamera.feature.camera

import kotlinx.coroutines.flow.update

internal class LensFacingAction(
    private val viewModel: CameraViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.state.update {
            it.copy(lensFacingFront = !it.lensFacingFront)
        }
    }
}
