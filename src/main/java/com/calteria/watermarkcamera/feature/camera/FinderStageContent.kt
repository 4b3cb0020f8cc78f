/*
 * Captures every argument of one FinderStage call and replays that call later with whatever
 * composer it is handed. The flags passed to invoke are ignored. Only the two changed masks are
 * adjusted, while the watermark state, the toggles, all callbacks and the modifier pass through
 * untouched, so a replay shows exactly the values captured at construction.
 */
package com.calteria.watermarkcamera.feature.camera

import com.calteria.watermarkcamera.feature.watermark.WatermarkUiState
import kotlin.jvm.internal.Lambda

/**
 * The fields mirror FinderStage's parameter list one for one. The last three are integer masks
 * rather than UI values, and changing FinderStage's signature means updating this list and the
 * call below together.
 */
internal class FinderStageContent(private val watermarkState: WatermarkUiState, private val showGrid: Boolean, private val countdown: Int?, private val beautyPanelVisible: Boolean, private val flashMode: Int, private val timerSeconds: Int, private val beautyEnabled: Boolean, private val onPreviewReady: (Any?) -> Unit, private val onEditWatermark: () -> Unit, private val onCloseBeauty: () -> Unit, private val onFlash: () -> Unit, private val onTimer: () -> Unit, private val onGrid: () -> Unit, private val onBeauty: () -> Unit, private val onSwitch: () -> Unit, private val modifier: androidx.compose.ui.m_2, private val changed: Int, private val changed1: Int, private val defaultMask: Int) : Lambda<kotlin.Unit>(2), kotlin.jvm.functions.Function2<androidx.compose.runtime.j_2, Int, kotlin.Unit> {
    override fun invoke(composer: androidx.compose.runtime.j_2, flags: Int) {
        // Only changed gets bit 1 forced on before v_2.v, so 6 becomes 7 and 7 stays 7. changed1
        // goes through v_2.v as is, and defaultMask is passed unchanged.
        FinderStage(watermarkState = watermarkState, showGrid = showGrid, countdown = countdown, beautyPanelVisible = beautyPanelVisible, flashMode = flashMode, timerSeconds = timerSeconds, beautyEnabled = beautyEnabled, onPreviewReady = onPreviewReady, onEditWatermark = onEditWatermark, onCloseBeauty = onCloseBeauty, onFlash = onFlash, onTimer = onTimer, onGrid = onGrid, onBeauty = onBeauty, onSwitch = onSwitch, modifier = modifier, composer = composer, changed = androidx.compose.runtime.v_2.v(changed or 1), changed1 = androidx.compose.runtime.v_2.v(changed1), defaultMask = defaultMask)
    }
}
