package com.calteria.watermarkcamera.feature.camera

/**
 * Forwards the selected template id to the view model unchanged.
 */
internal class TemplateSelected(
    private val viewModel: CameraViewModel,
) : (String) -> Unit {
    override fun invoke(id: String) {
        viewModel.selectTemplate(id)
    }
}
