/*
 * Forwards each call to the view model's timer cycling.
 */
package com.calteria.watermarkcamera.feature.camera

internal class CycleTimerAction(
    private val viewModel: CameraViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.cycleTimer()
    }
}
