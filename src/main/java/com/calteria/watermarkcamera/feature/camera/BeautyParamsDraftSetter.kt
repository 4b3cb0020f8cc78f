/*
 * A (BeautyParams) -> Unit callback that stores each value it receives in the draft state, so the
 * draft always holds the most recent params passed in.
 */
package com.calteria.watermarkcamera.feature.camera

import androidx.compose.runtime.MutableState

internal class BeautyParamsDraftSetter(
    private val draft: MutableState<BeautyParams>
) : (BeautyParams) -> Unit {
    override fun invoke(it: BeautyParams) {
        draft.value = it
    }
}
