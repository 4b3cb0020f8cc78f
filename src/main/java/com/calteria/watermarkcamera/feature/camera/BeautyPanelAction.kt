/*
 * Toggles the beauty panel inside one state update, so visibility and parameters change together;
 * closing also ends any before/after comparison, while opening always resets the tab to Smooth.
 */
package com.calteria.watermarkcamera.feature.camera

import kotlinx.coroutines.flow.update

internal class BeautyPanelAction(
    private val viewModel: CameraViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.state.update {
            if (it.beautyPanelVisible) {
                // Close panel
                it.copy(beautyPanelVisible = false, beautyComparing = false)
            } else {
                // 打开面板时确保有实际效果:
                // - 如果用户之前调过参数 (isActive),沿用之前的
                // - 否则使用 LIGHT 预设
                val params = if (it.beautyParams.isActive()) it.beautyParams
                             else BeautyParams.LIGHT
                // beautyEnabled mirrors params.isActive(), so the enabled flag always agrees with
                // the parameters the panel opens with.
                it.copy(
                    beautyPanelVisible = true,
                    beautyTab = BeautyTab.Smooth,
                    beautyParams = params,
                    beautyEnabled = params.isActive(),
                )
            }
        }
    }
}
