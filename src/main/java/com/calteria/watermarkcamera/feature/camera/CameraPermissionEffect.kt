/*
 * Requests the camera permission when it is missing. When it is held, location and weather are
 * refreshed only if location permission is also held and auto-location is on.
 */
package com.calteria.watermarkcamera.feature.camera

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal suspend fun cameraPermissionEffect(
    permissionLauncher: ManagedActivityResultLauncher<Array<String>, *>,
    viewModel: CameraViewModel,
    hasCameraPermission: MutableState<Boolean>,
    hasLocationPermission: MutableState<Boolean>,
    ui: State<CameraUiModel>,
) {
    if (!hasCameraPermission.value) {
        // Only CAMERA is requested here, so while camera is missing this call never triggers a
        // refresh, whatever the location state.
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.CAMERA,
            ),
        )
    } else if (hasLocationPermission.value &&
        ui.value.settings.autoLocation
    ) {
        viewModel.refreshLocationWeather()
    }
}
