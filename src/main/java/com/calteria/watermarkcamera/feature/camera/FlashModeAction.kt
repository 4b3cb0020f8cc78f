/*
 * Steps flashMode through 0, 1 and 2 and back again; from 2, (2 + 1) % 3 gives 0.
 */
package com.calteria.watermarkcamera.feature.camera

import kotlinx.coroutines.flow.update

internal class FlashModeAction(
    private val viewModel: CameraViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.state.update {
            it.copy(flashMode = (it.flashMode + 1) % 3)
        }
    }
}
