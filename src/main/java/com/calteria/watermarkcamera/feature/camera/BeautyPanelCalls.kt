/*
 * Gives Kotlin callers typed entry points into BeautyPanelKt's composables and helpers. Each
 * function casts its lambdas, modifier, icon and composer to the types BeautyPanelKt declares,
 * then forwards every argument unchanged. The short BeautyPanel overload supplies currentComposer
 * with changed and defaultFlags of 0. The three classes hold the arguments of a LaunchedEffect or
 * pointerInput block and, when invoked, run syncDraft, trackSliderTap or dragSliderValue on them.
 * None keeps its completion argument.
 */
@file:JvmName("BeautyPanelCalls")

package com.calteria.watermarkcamera.feature.camera

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.j_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.m_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The lowered Java composables of BeautyPanelKt, by the names and parameters Kotlin callers use,
// and the coroutines its lines start under their lowered names.

@Composable
internal fun BeautyPanel(params: BeautyParams, selectedTab: BeautyTab, onSelectTab: (BeautyTab) -> Unit,
    onParamsChange: (BeautyParams) -> Unit, onClear: () -> Unit, modifier: Modifier) =
    BeautyPanel(params, selectedTab, onSelectTab, onParamsChange, onClear, modifier, currentComposer, 0, 0)

/**
 * Every cast is unchecked at compile time, so a lambda or object not implementing the target type
 * fails with ClassCastException only when this runs.
 */
@Suppress("UNCHECKED_CAST")
internal fun BeautyPanel(params: BeautyParams, selectedTab: BeautyTab, onSelectTab: (BeautyTab) -> Unit,
    onParamsChange: (BeautyParams) -> Unit, onClear: () -> Unit, modifier: Modifier, composer: Composer,
    changed: Int, defaultFlags: Int) =
    BeautyPanelKt.BeautyPanel(params, selectedTab, onSelectTab as v6.c_2, onParamsChange as v6.c_2, onClear as v6.a_2,
        modifier as m_2, composer as j_2, changed, defaultFlags)

/**
 * onParamsChange and onParamsCommit are passed as separate lambdas, so a single slider gesture can
 * report live values and a final value separately.
 */
internal fun BeautySliderRow(tab: BeautyTab, params: BeautyParams, onParamsChange: (BeautyParams) -> Unit,
    onParamsCommit: (BeautyParams) -> Unit, composer: Composer, changed: Int) =
    BeautyPanelKt.BeautySliderRow(tab, params, onParamsChange as v6.c_2, onParamsCommit as v6.c_2, composer as j_2, changed)

/**
 * progress goes through as given, with no clamping here.
 */
internal fun BeautyTabItem(label: String, icon: ImageVector, selected: Boolean, progress: Float, onClick: () -> Unit,
    composer: Composer, changed: Int) =
    BeautyPanelKt.BeautyTabItem(label, icon as androidx.compose.ui.graphics.vector.e_2, selected, progress,
        onClick as v6.a_2, composer as j_2, changed)

internal fun PresetChip(label: String, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
    BeautyPanelKt.PresetChip(label, selected, onClick as v6.a_2, composer as j_2, changed)

/**
 * Forwards straight to BeautyPanelKt.applyTabValue and returns the BeautyParams it builds.
 */
internal fun applyTabValue(tab: BeautyTab, params: BeautyParams, value: Float): BeautyParams =
    BeautyPanelKt.applyTabValue(tab, params, value)

/**
 * Rebuilds a Color from BeautyPanelKt.AccentColor's bits on every read, since this is a getter
 * with no backing field.
 */
internal val AccentColor get() = Color(BeautyPanelKt.AccentColor.toULong())

/** LaunchedEffect(params): the draft follows the committed params. */
internal class BeautyDraftSyncLaunch(
    private val params: BeautyParams,
    private val draft: androidx.compose.runtime.MutableState<BeautyParams>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    // Runs whenever the LaunchedEffect's key params changes, pulling the draft back to the
    // committed value.
    override suspend fun invoke(scope: CoroutineScope) = syncDraft(params, draft)
}

/** pointerInput(tab) on the track: taps. */
internal class SliderTapInput(
    private val trackWidthPx: MutableFloatState,
    private val latestParams: State<BeautyParams>,
    private val latestOnChange: State<(BeautyParams) -> Unit>,
    private val latestOnCommit: State<(BeautyParams) -> Unit>,
    private val tab: BeautyTab,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    /**
     * Params and callbacks arrive as State, so each tap reads their current values without the
     * block restarting on recomposition.
     */
    override suspend fun invoke(scope: PointerInputScope) =
        scope.trackSliderTap(tab, trackWidthPx, latestParams, latestOnChange, latestOnCommit)
}

/** pointerInput(tab) on the track: drags. */
internal class SliderDragInput(
    private val trackWidthPx: MutableFloatState,
    private val latestOnCommit: State<(BeautyParams) -> Unit>,
    private val latestParams: State<BeautyParams>,
    private val latestOnChange: State<(BeautyParams) -> Unit>,
    private val tab: BeautyTab,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    /**
     * The constructor takes latestOnCommit second, but the call passes arguments in
     * trackSliderTap's order, so both gesture helpers receive params, onChange and onCommit in the
     * same positions.
     */
    override suspend fun invoke(scope: PointerInputScope) =
        scope.dragSliderValue(tab, trackWidthPx, latestParams, latestOnChange, latestOnCommit)
}
