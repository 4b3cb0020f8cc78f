/*
 * Forwards each call to the view model's grid toggle.
 */
package com.calteria.watermarkcamera.feature.camera

internal class ToggleGridAction(
    private val viewModel: CameraViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.toggleGrid()
    }
}
