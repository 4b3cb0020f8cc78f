/*
 * Saves the current setup as a named template, then clears the loading flag.
 */
package com.calteria.watermarkcamera.feature.camera

internal class SaveTemplateAction(
    private val viewModel: CameraViewModel,
) : (String) -> Unit {
    override fun invoke(name: String) {
        viewModel.saveCurrentAsTemplate(name)
        viewModel.setLoading(false)
    }
}
