/*
 * Applies the NATURAL beauty preset through the params callback, then switches the panel to the
 * Smooth tab.
 */
package com.calteria.watermarkcamera.feature.camera

internal class NaturalPresetAction(
    private val onParamsChange: (BeautyParams) -> Unit,
    private val onSelectTab: (BeautyTab) -> Unit
) : () -> Unit {
    override fun invoke() {
        onParamsChange(BeautyParams.NATURAL)
        onSelectTab(BeautyTab.Smooth)
    }
}
