/*
 * Replays a GridOverlay call with the captured modifier and masks, ignoring the incoming flags.
 */
package com.calteria.watermarkcamera.feature.camera

import kotlin.jvm.internal.Lambda

internal class GridOverlayContent(private val modifier: androidx.compose.ui.m_2, private val changed: Int, private val defaultMask: Int) : Lambda<kotlin.Unit>(2), kotlin.jvm.functions.Function2<androidx.compose.runtime.j_2, Int, kotlin.Unit> {
    override fun invoke(composer: androidx.compose.runtime.j_2, flags: Int) {
        // changed is ORed with 1 before v_2.v, so 0 becomes 1, and defaultMask is forwarded
        // unchanged.
        GridOverlay(modifier = modifier, composer = composer, changed = androidx.compose.runtime.v_2.v(changed or 1), defaultMask = defaultMask)
    }
}
