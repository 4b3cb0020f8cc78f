package com.calteria.watermarkcamera.ui.pending

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.calteria.watermarkcamera.feature.camera.CameraViewModel
import com.calteria.watermarkcamera.feature.diary.DiaryViewModel

// Routes whose screens don't compile yet (their ui/HomeRoute*.kt is in app/left-out.txt). A route
// file in the build takes precedence over these (its package is the graph's); delete each here
// once its file is in, and this file with the last. A tab route stays in the graph, empty, so the
// bottom bar keeps its three tabs; the preview and the detail are left out of the graph.

fun NavGraphBuilder.cameraRoute(navController: NavHostController, cameraViewModel: CameraViewModel) = composable("camera") {}

fun NavGraphBuilder.previewRoute(navController: NavHostController, cameraViewModel: CameraViewModel) = Unit

