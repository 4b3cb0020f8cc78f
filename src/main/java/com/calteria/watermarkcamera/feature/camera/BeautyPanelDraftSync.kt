/*
 * Overwrites the draft state with the given params, discarding whatever unsaved values it held.
 */
package com.calteria.watermarkcamera.feature.camera

import androidx.compose.runtime.MutableState

internal fun syncDraft(params: BeautyParams, draft: MutableState<BeautyParams>) {
    draft.value = params
}
