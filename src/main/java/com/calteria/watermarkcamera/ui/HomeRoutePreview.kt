/*
 * Adds the capture preview destination, which takes the image path as a query argument; a missing
 * path reaches PreviewScreen as an empty string through orEmpty. Back always pops this entry,
 * while the save callback decides from its result whether to stay.
 */
package com.calteria.watermarkcamera.ui

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.j_2
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.calteria.watermarkcamera.feature.camera.CameraViewModel
import com.calteria.watermarkcamera.feature.preview.PreviewScreenKt

/** The preview of a capture; it stays once saved, a failed save goes back to the camera. */
internal fun NavGraphBuilder.previewRoute(navController: NavHostController, cameraViewModel: CameraViewModel) {
    composable("preview?path={path}") { entry ->
        val onBack = { navController.popBackStack(); Unit }
        // Example: onSaved(7L) leaves the back stack as it is, while onSaved(null) or any value
        // that is not a Long pops back to the previous destination.
        val onSaved = { id: Any? ->
            if (id !is Long) navController.popBackStack()
            Unit
        }
        PreviewScreenKt.PreviewScreen(entry.arguments?.getString("path").orEmpty(), cameraViewModel,
            onBack as v6.a_2, onSaved as v6.c_2, currentComposer as j_2, 0)
    }
}
