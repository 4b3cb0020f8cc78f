/*
 * Turns the view model's loading flag on; nothing in this action turns it off.
 */
package com.calteria.watermarkcamera.feature.camera

internal class ShowLoadingAction(
    private val viewModel: CameraViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.setLoading(true)
    }
}
