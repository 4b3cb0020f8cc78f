/*
 * Click handler that asks the panel to select the Rosy tab.
 */
package com.calteria.watermarkcamera.feature.camera

internal class SelectRosyTabAction(
    private val onSelectTab: (BeautyTab) -> Unit
) : () -> Unit {
    override fun invoke() {
        onSelectTab(BeautyTab.Rosy)
    }
}
