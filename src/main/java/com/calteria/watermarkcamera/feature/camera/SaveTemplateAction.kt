package com.calteria.watermarkcamera.feature.camera

internal class SaveTemplateAction(
    private val viewModel: CameraViewModel,
) : (String) -> Unit {
    override fun invoke(s: String) {
        viewModel.saveCurrentAsTemplate(s)
        // Loading is cleared only after saveCurrentAsTemplate returns.
        viewModel.setLoading(false)
    }
}
