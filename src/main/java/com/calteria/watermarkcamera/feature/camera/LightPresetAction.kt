/*
 * Applies the LIGHT beauty preset through the params callback, then switches the panel to the
 * Smooth tab.
 */
package com.calteria.watermarkcamera.feature.camera

internal class LightPresetAction(
    private val onParamsChange: (BeautyParams) -> Unit,
    private val onSelectTab: (BeautyTab) -> Unit
) : () -> Unit {
    override fun invoke() {
        onParamsChange(BeautyParams.LIGHT)
        onSelectTab(BeautyTab.Smooth)
    }
}
