/*
 * Click handler that asks the panel to select the Whiten tab.
 */
package com.calteria.watermarkcamera.feature.camera

internal class SelectWhitenTabAction(
    private val onSelectTab: (BeautyTab) -> Unit
) : () -> Unit {
    override fun invoke() {
        onSelectTab(BeautyTab.Whiten)
    }
}
