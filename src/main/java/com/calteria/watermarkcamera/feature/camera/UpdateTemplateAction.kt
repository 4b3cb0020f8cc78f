/*
 * Updates the current user template under the given name, then clears the loading flag.
 */
package com.calteria.watermarkcamera.feature.camera

internal class UpdateTemplateAction(
    private val viewModel: CameraViewModel,
) : (String) -> Unit {
    override fun invoke(name: String) {
        viewModel.updateCurrentUserTemplate(name)
        viewModel.setLoading(false)
    }
}
