/*
 * Click handler that asks the panel to select the Slim tab.
 */
package com.calteria.watermarkcamera.feature.camera

internal class SelectSlimTabAction(
    private val onSelectTab: (BeautyTab) -> Unit
) : () -> Unit {
    override fun invoke() {
        onSelectTab(BeautyTab.Slim)
    }
}
