/*
 * Captures one TopControls call, with its flash mode, timer seconds, grid and beauty toggles, five
 * callbacks and modifier, and replays it with the composer supplied at invoke time. The flags
 * argument to invoke is ignored, so the captured values alone decide the replayed call.
 */
package com.calteria.watermarkcamera.feature.camera

import kotlin.jvm.internal.Lambda

internal class TopControlsContent(private val flashMode: Int, private val timerSeconds: Int, private val showGrid: Boolean, private val beautyEnabled: Boolean, private val onFlash: () -> Unit, private val onTimer: () -> Unit, private val onGrid: () -> Unit, private val onBeauty: () -> Unit, private val onSwitch: () -> Unit, private val modifier: androidx.compose.ui.m_2, private val changed: Int, private val defaultMask: Int) : Lambda<kotlin.Unit>(2), kotlin.jvm.functions.Function2<androidx.compose.runtime.j_2, Int, kotlin.Unit> {
    override fun invoke(composer: androidx.compose.runtime.j_2, flags: Int) {
        // changed is ORed with 1 before v_2.v, so 2 becomes 3, and defaultMask passes through
        // unchanged.
        TopControls(flashMode = flashMode, timerSeconds = timerSeconds, showGrid = showGrid, beautyEnabled = beautyEnabled, onFlash = onFlash, onTimer = onTimer, onGrid = onGrid, onBeauty = onBeauty, onSwitch = onSwitch, modifier = modifier, composer = composer, changed = androidx.compose.runtime.v_2.v(changed or 1), defaultMask = defaultMask)
    }
}
