/*
 * Click handler that asks the panel to select the Smooth tab.
 */
package com.calteria.watermarkcamera.feature.camera

internal class SelectSmoothTabAction(
    private val onSelectTab: (BeautyTab) -> Unit
) : () -> Unit {
    override fun invoke() {
        onSelectTab(BeautyTab.Smooth)
    }
}
