/*
 * Composes the settings screen from repository data and a little remembered state. Settings and
 * two diary counts are collected as state with defaults, so the first frame renders before any
 * flow emits. A coroutine scope and a dialog flag are remembered in a fixed order, and the
 * permission launcher's callback hands its result to a coroutine on that scope. While the flag is
 * true an alert dialog is composed whose buttons share the flag and the launcher. All states, the
 * scope, the repository and the Context then go to ScreenContent inside the scaffold.
 */
package com.calteria.watermarkcamera.feature.settings

import android.Manifest
import android.content.Context
import androidx.activity.i0_2
import androidx.compose.material3.l1_2
import androidx.compose.material3.l_2
import androidx.compose.runtime.c1_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.v_2
import androidx.compose.runtime.z_2
import androidx.compose.ui.platform.p0
import c.c_2
import com.calteria.watermarkcamera.data.diary.DiaryRepository
import com.calteria.watermarkcamera.data.settings.UserSettings
import kotlin.coroutines.EmptyCoroutineContext
import v.q_2
import w.f_2

/**
 * Composable body of the settings screen. It reads settings and two counts from the diary stream,
 * and shows the location permission dialog while its flag is set.
 */
internal class SettingsScreenBody : Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, changed: Int) {
        // Nothing changed since the last composition: skip the whole group
        if ((changed and 0xb) == 2 && (composer as n_2).A()) {
            composer.O()
            return
        }
        // Both repositories come from the same container, so settings and diary data share one
        // source.
        val container = com.google.android.gms.internal.location.e_2.f().a()
        val settingsRepository = container.settingsRepository
        // UserSettings() is shown until settingsFlow emits its first value.
        val settings = androidx.lifecycle.compose.a_2.a(
            settingsRepository.settingsFlow,
            UserSettings(),
            composer,
            8
        )
        val diaryRepository: DiaryRepository = container.diaryRepository
        // Shows 0 until the diary stream emits. Both counts subscribe to observeAll() separately.
        val diaryCount = androidx.lifecycle.compose.a_2.a(
            androidx.compose.animation.core.c1_2(4, diaryRepository.observeAll()),
            0,
            composer,
            56
        )
        val favoriteCount = androidx.lifecycle.compose.a_2.a(
            androidx.compose.animation.core.c1_2(5, diaryRepository.observeAll()),
            0,
            composer,
            56
        )
        val composerImpl = composer as n_2
        // Remembered coroutine scope bound to this composition
        var rememberedScope = androidx.activity.b_2.h(composerImpl, 773894976, -492369756)
        // Each remembered slot read below is compared with this value. Equality means the slot was
        // never filled, so a new value is built in its place.
        val empty = i_2.a
        // The scope is created only on the first composition. Later recompositions reuse the
        // remembered one, so coroutines started from callbacks keep the same scope.
        if (rememberedScope == empty) {
            // Only the z_2 wrapper goes into the slot. After the check the scope is read back from
            // its field a, on the first composition and on later ones alike.
            val compositionScope = v_2.m(EmptyCoroutineContext, composerImpl)
            val canceller = z_2(compositionScope)
            composerImpl.g0(canceller)
            rememberedScope = canceller
        }
        // The two s(false) calls here match the two keys passed to h above, just as each later
        // T(key) is matched by one s(false). Added blocks must keep that pairing and the order of
        // the remembered slots.
        composerImpl.s(false)
        val coroutineScope = (rememberedScope as z_2).a
        composerImpl.s(false)
        // Both the launcher callback and ScreenContent capture this Context, so permission
        // handling and the settings rows work with the same one.
        val context = composerImpl.l(p0.b) as Context
        composerImpl.T(1547602028)
        // Remembered visibility of the location permission dialog
        var rememberedState = composerImpl.J()
        // Starts false, so the dialog is hidden until something sets the flag.
        if (rememberedState == empty) {
            rememberedState = i0_2.q(false)
            composerImpl.g0(rememberedState)
        }
        @Suppress("UNCHECKED_CAST")
        val showLocationDialog = rememberedState as c1_2<Boolean>
        composerImpl.s(false)
        // A missing key counts as not granted because of the == true check. Either fine or coarse
        // access is enough for granted.
        val launcher = androidx.activity.compose.d_2.b(
            c_2(),
            { result: Map<String, Boolean> ->
                val granted = result[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
                    result[Manifest.permission.ACCESS_COARSE_LOCATION] == true
                // The result is handled in a coroutine on the remembered scope, not inside the
                // callback.
                q_2.K(coroutineScope, null, null, LocationPermissionResultTask(granted, settingsRepository, context, null), 3)
                Unit
            },
            composerImpl
        )
        // This block is opened whether or not the flag is set, and it is closed by the s(false)
        // after the dialog. The group structure therefore stays the same whatever the flag holds.
        composerImpl.T(1547603256)
        // The dialog is composed only while the flag is true. Clearing the flag removes it.
        if (showLocationDialog.value) {
            composerImpl.T(1547603349)
            var rememberedDismiss = composerImpl.J()
            // Remembered so the same dismiss callback is reused across recompositions.
            if (rememberedDismiss == empty) {
                rememberedDismiss = DismissLocationDialog(showLocationDialog)
                composerImpl.g0(rememberedDismiss)
            }
            @Suppress("UNCHECKED_CAST")
            val onDismiss = rememberedDismiss as Function0<Unit>
            composerImpl.s(false)
            // onDismiss and the dismiss button get only the flag, and the launcher is handed only
            // to the confirm button, so here the permission request can start from that button
            // alone. The title and text are shared values from SettingsScreenSingletons.
            l_2.a(
                onDismiss,
                f_2.A(composerImpl, 752572349, LocationDialogConfirmButton(launcher, showLocationDialog)),
                null,
                f_2.A(composerImpl, 1279966399, LocationDialogDismissButton(showLocationDialog)),
                null,
                SettingsScreenSingletons.locationDialogTitle,
                SettingsScreenSingletons.locationDialogText,
                null,
                0L,
                0L,
                0L,
                0L,
                0.0f,
                null,
                composerImpl,
                1772598,
                0,
                16276
            )
        }
        composerImpl.s(false)
        // Every state holder and the scope are handed to the screen content so its rows can read
        // and update settings.
        l1_2.b(
            null,
            null,
            null,
            null,
            null,
            0,
            SettingsBackground,
            0L,
            null,
            f_2.A(
                composerImpl,
                159208257,
                ScreenContent(
                    diaryCount,
                    favoriteCount,
                    settings,
                    coroutineScope,
                    settingsRepository,
                    context,
                    showLocationDialog
                )
            ),
            composerImpl,
            806879232,
            447
        )
    }
}
