/*
 * Declares the home screen's navigation graph: a NavHost that starts on camera and registers the
 * three tab routes plus preview and detail. Each route is added through its own NavGraphBuilder
 * extension.
 */
package com.calteria.watermarkcamera.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.calteria.watermarkcamera.feature.camera.CameraViewModel
import com.calteria.watermarkcamera.feature.diary.DiaryViewModel

/** Content of the Scaffold (HomeNav$2): the tab routes, the preview of a capture and a diary entry (one file a route). */
internal class HomeNavContent(
    private val navController: NavHostController,
    private val cameraViewModel: CameraViewModel,
    private val diaryViewModel: DiaryViewModel,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, i: Int) = composer.content {
        // The Scaffold's inner padding is applied to the NavHost modifier, so every route is laid
        // out inside it rather than under the bottom bar.
        NavHost(navController, startDestination = "camera", modifier = Modifier.padding(padding)) {
            cameraRoute(navController, cameraViewModel)
            diaryRoute(navController, diaryViewModel)
            mineRoute()
            previewRoute(navController, cameraViewModel)
            detailRoute(navController, diaryViewModel)
        }
    }
}
