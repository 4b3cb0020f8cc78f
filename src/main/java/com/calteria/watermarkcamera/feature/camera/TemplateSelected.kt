package com.calteria.watermarkcamera.feature.camera

/**
 * Forwards the selected template name to the view model unchanged.
 */
internal class TemplateSelected(
    private val viewModel: CameraViewModel,
) : (String) -> Unit {
    override fun invoke(name: String) {
        viewModel.selectTemplate(name)
    }
}
