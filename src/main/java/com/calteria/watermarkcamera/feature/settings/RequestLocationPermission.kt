/*
 * Handles the confirm click in two steps. It clears the shared dialog flag, then passes the
 * launcher's Q method an array of both location permissions, fine first and coarse second.
 */
package com.calteria.watermarkcamera.feature.settings

import android.Manifest
import androidx.activity.compose.i_2
import androidx.compose.runtime.MutableState

/**
 * 请求定位权限：先关闭权限说明 Dialog，再发起系统权限申请（ACCESS_FINE_LOCATION 与 ACCESS_COARSE_LOCATION）。
 */
internal class RequestLocationPermission(
    private val locationPermissionLauncher: i_2<Array<String>>,
    private val showLocationPurposeDialog: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        // The flag is set before Q is called, so the dialog state is already false whatever Q
        // does.
        showLocationPurposeDialog.value = false
        locationPermissionLauncher.Q(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }
}
