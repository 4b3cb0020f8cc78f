/*
 * Adapts the view model's beauty-parameter handler into a plain function value that takes
 * BeautyParams.
 */
package com.calteria.watermarkcamera.feature.camera

internal class BeautyParamsChanged(
    private val viewModel: CameraViewModel,
) : (BeautyParams) -> Unit {
    override fun invoke(params: BeautyParams) {
        viewModel.onBeautyParamsChanged(params)
    }
}
