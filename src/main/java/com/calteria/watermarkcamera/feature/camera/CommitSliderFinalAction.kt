/*
 * Does exactly what CommitSliderAction does, reading the commit callback and params from State
 * when invoked; dragSliderValue uses it for cancelled drags.
 */
package com.calteria.watermarkcamera.feature.camera

import androidx.compose.runtime.State

internal class CommitSliderFinalAction(
    private val latestOnCommit: State<(BeautyParams) -> Unit>,
    private val latestParams: State<BeautyParams>
) : () -> Unit {
    override fun invoke() {
        latestOnCommit.value(latestParams.value)
    }
}
