/*
 * Callback for the auto-location switch. It either writes the setting through the repository in a
 * coroutine or raises a dialog flag held in shared MutableState. The permission check runs
 * synchronously at toggle time through f_2.a. The dialog flag is only ever set to true here, never
 * back to false, so whatever shows the dialog must clear it. Switching off writes directly with
 * copy rather than through DisableAutoLocationOnly, though both give the same result.
 */
package com.calteria.watermarkcamera.feature.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import c2.f_2
import com.calteria.watermarkcamera.data.settings.SettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handler for the auto-location switch.
 * Disables auto-location when switched off. When switched on but neither fine nor coarse location
 * permission is held, shows the purpose dialog; otherwise enables auto-location.
 */
class LocationToggleHandler(
    private val scope: CoroutineScope,
    private val repo: SettingsRepository,
    private val context: Context,
    private val showLocationPurposeDialog: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        if (!enabled) {
            // Switching off writes autoLocation = false; the purpose dialog is never shown on
            // this path.
            scope.launch { repo.update { it.copy(autoLocation = false) } }
        } else {
            // Each check compares against PERMISSION_GRANTED, so any other result, including
            // denied, counts as not held.
            val hasFineLocation = f_2.a(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED
            val hasCoarseLocation = f_2.a(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED
            // Either fine or coarse is enough to enable. Only when both checks fail is the dialog
            // raised, and the stored setting is left unchanged.
            if (!hasFineLocation && !hasCoarseLocation) {
                showLocationPurposeDialog.value = true
            } else {
                scope.launch { repo.update { it.copy(autoLocation = true) } }
            }
        }
    }
}
