/*
 * Applies the STRONG beauty preset through the params callback, then switches the panel to the
 * Smooth tab.
 */
package com.calteria.watermarkcamera.feature.camera

internal class StrongPresetAction(
    private val onParamsChange: (BeautyParams) -> Unit,
    private val onSelectTab: (BeautyTab) -> Unit
) : () -> Unit {
    override fun invoke() {
        onParamsChange(BeautyParams.STRONG)
        onSelectTab(BeautyTab.Smooth)
    }
}
