/*
 * Clears the view model's current message whenever it is invoked.
 */
package com.calteria.watermarkcamera.feature.camera

internal class ClearMessageAction(
    private val viewModel: CameraViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.clearMessage()
    }
}
