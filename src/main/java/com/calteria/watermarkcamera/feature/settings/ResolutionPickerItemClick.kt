/*
 * Click handler that passes its stored resolution key to onSelect.
 */
package com.calteria.watermarkcamera.feature.settings

internal class ResolutionPickerItemClick(
    private val key: String,
    private val onSelect: Function1<String, Unit>
) : Function0<Unit> {
    override fun invoke() {
        onSelect(key)
    }
}
