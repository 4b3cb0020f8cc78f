/*
 * Registers the camera tab, which opens the preview route when a capture finishes.
 */
package com.calteria.watermarkcamera.ui

import android.net.Uri
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.calteria.watermarkcamera.feature.camera.CameraScreen
import com.calteria.watermarkcamera.feature.camera.CameraViewModel

/** The camera tab; a capture opens its preview. */
internal fun NavGraphBuilder.cameraRoute(navController: NavHostController, cameraViewModel: CameraViewModel) {
    composable("camera") {
        // Uri.encode keeps the path as one query value: /a b.jpg becomes %2Fa%20b.jpg.
        CameraScreen(cameraViewModel, onCaptured = { path -> navController.navigate("preview?path=" + Uri.encode(path)) })
    }
}
