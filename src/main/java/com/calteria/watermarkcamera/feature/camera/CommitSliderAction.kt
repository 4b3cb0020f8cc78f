/*
 * Sends the current params to the current commit callback, reading both from State at the moment
 * it runs rather than at creation time.
 */
package com.calteria.watermarkcamera.feature.camera

import androidx.compose.runtime.State

internal class CommitSliderAction(
    private val latestOnCommit: State<(BeautyParams) -> Unit>,
    private val latestParams: State<BeautyParams>
) : () -> Unit {
    override fun invoke() {
        latestOnCommit.value(latestParams.value)
    }
}
