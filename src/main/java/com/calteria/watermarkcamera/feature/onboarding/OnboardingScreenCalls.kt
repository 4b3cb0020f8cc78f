/*
 * Kotlin-facing wrappers for the composables in OnboardingScreenKt. Each one forwards its
 * arguments unchanged, casting the Kotlin types (function types, PagerState, Composer) to the
 * types those functions declare. The casts succeed only if the runtime objects also implement
 * those types; otherwise the call throws ClassCastException. pages and copyContent are getters
 * that read through on every access.
 */
@file:JvmName("OnboardingScreenCalls")

package com.calteria.watermarkcamera.feature.onboarding

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.v_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.j_2
import v6.a_2

// The lowered Java composables of OnboardingScreenKt, by the names and parameters Kotlin callers use.

internal val pages: List<*> get() = OnboardingScreenKt.pages

/**
 * Returns the one lambda held by GuidePageCopy, so every read yields the same instance.
 */
internal val copyContent get() = GuidePageCopy.instance

/**
 * This form reads currentComposer itself and passes 0 as changed, so a caller inside a composable
 * needs only the callback.
 */
@Composable
internal fun OnboardingScreen(onFinished: () -> Unit) =
    OnboardingScreenKt.OnboardingScreen(onFinished as a_2, currentComposer as j_2, 0)

@JvmName("onboardingScreen")
internal fun OnboardingScreen(onFinished: () -> Unit, composer: Composer?, changed: Int) =
    OnboardingScreenKt.OnboardingScreen(onFinished as a_2, composer as j_2, changed)

internal fun AmbientBackdrop(pagerState: PagerState, composer: Composer?, changed: Int) =
    OnboardingScreenKt.AmbientBackdrop(pagerState as v_2, composer as j_2, changed)

internal fun BottomCopyAndCta(
    page: GuidePage, isLast: Boolean, pagerState: PagerState, onNext: () -> Unit, onFinished: () -> Unit,
    composer: Composer?, changed: Int,
) = OnboardingScreenKt.BottomCopyAndCta(page, isLast, pagerState as v_2, onNext as a_2, onFinished as a_2,
    composer as j_2, changed)

/**
 * The strings and the flag pass straight through; only the composer is cast.
 */
internal fun DiaryRow(day: String, title: String, meta: String, highlight: Boolean, composer: Composer?, changed: Int) =
    OnboardingScreenKt.DiaryRow(day, title, meta, highlight, composer as j_2, changed)

internal fun TopBar(pageIndex: Int, total: Int, onSkip: () -> Unit, composer: Composer?, changed: Int) =
    OnboardingScreenKt.TopBar(pageIndex, total, onSkip as a_2, composer as j_2, changed)

internal fun GuideVisualPage(index: Int, pageOffset: Float, composer: Composer?, changed: Int) =
    OnboardingScreenKt.GuideVisualPage(index, pageOffset, composer as j_2, changed)

internal fun VisualDiary(composer: Composer?, changed: Int) = OnboardingScreenKt.VisualDiary(composer as j_2, changed)

internal fun VisualLiveWatermark(composer: Composer?, changed: Int) =
    OnboardingScreenKt.VisualLiveWatermark(composer as j_2, changed)

internal fun VisualTemplates(composer: Composer?, changed: Int) =
    OnboardingScreenKt.VisualTemplates(composer as j_2, changed)
