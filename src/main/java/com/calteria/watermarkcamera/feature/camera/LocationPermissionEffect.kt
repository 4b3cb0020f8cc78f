/*
 * Records whether fine or coarse location is granted, then refreshes location and weather unless
 * auto-location is on without that permission.
 */
package com.calteria.watermarkcamera.feature.camera

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat

internal suspend fun locationPermissionEffect(
    context: Context,
    viewModel: CameraViewModel,
    hasLocationPermission: MutableState<Boolean>,
    ui: State<CameraUiModel>,
) {
    val grantedLocation =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED
    hasLocationPermission.value = grantedLocation
    // Reads as (auto && granted) || !auto. With auto on and granted it refreshes, with auto off it
    // always refreshes, and with auto on but not granted it skips.
    if (ui.value.settings.autoLocation && grantedLocation || !ui.value.settings.autoLocation) {
        viewModel.refreshLocationWeather()
    }
}
