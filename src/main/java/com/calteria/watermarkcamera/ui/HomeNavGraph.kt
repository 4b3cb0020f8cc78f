package com.calteria.watermarkcamera.ui

import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.j_2
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.calteria.watermarkcamera.feature.camera.CameraScreen
import com.calteria.watermarkcamera.feature.camera.CameraViewModel
import com.calteria.watermarkcamera.feature.diary.DiaryDetailScreen
import com.calteria.watermarkcamera.feature.diary.DiaryScreenKt
import com.calteria.watermarkcamera.feature.diary.DiaryViewModel
import com.calteria.watermarkcamera.feature.preview.PreviewScreenKt

/** Content of the Scaffold (HomeNav$2): the tab routes, the preview of a capture and a diary entry. */
internal class HomeNavContent(
    private val navController: NavHostController,
    private val cameraViewModel: CameraViewModel,
    private val diaryViewModel: DiaryViewModel,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, i: Int) = composer.content {
        NavHost(navController, startDestination = "camera", modifier = Modifier.padding(padding)) {
            composable("camera") {
                CameraScreen(cameraViewModel, onCaptured = { path -> navController.navigate("preview?path=" + Uri.encode(path)) })
            }
            composable("diary") {
                val onOpenEntry = { id: Long -> navController.navigate("detail/$id") }
                DiaryScreenKt.DiaryScreen(diaryViewModel, onOpenEntry as v6.c_2, currentComposer as j_2, 0)
            }
            composable("mine", content = settingsDestination)
            composable("preview?path={path}") { entry ->
                val onBack = { navController.popBackStack(); Unit }
                val onSaved = { id: Any? ->
                    if (id is Long) navController.navigate("detail/$id") { popUpTo("camera") } else navController.popBackStack()
                    Unit
                }
                PreviewScreenKt.PreviewScreen(entry.arguments?.getString("path").orEmpty(), cameraViewModel,
                    onBack as v6.a_2, onSaved as v6.c_2, currentComposer as j_2, 0)
            }
            composable("detail/{entryId}", listOf(navArgument("entryId") { type = NavType.LongType })) { entry ->
                DiaryDetailScreen(entry.arguments!!.getLong("entryId"), diaryViewModel, onBack = { navController.popBackStack() })
            }
        }
    }
}
