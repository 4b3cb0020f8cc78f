/*
 * Adds the diary-detail destination. The Long entryId, parsed from a route such as detail/42,
 * picks what DiaryDetailScreen shows from the shared view model, and back pops this entry.
 */
package com.calteria.watermarkcamera.ui

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.calteria.watermarkcamera.feature.diary.DiaryDetailScreen
import com.calteria.watermarkcamera.feature.diary.DiaryViewModel

/** A diary entry. */
internal fun NavGraphBuilder.detailRoute(navController: NavHostController, diaryViewModel: DiaryViewModel) {
    // The id is read with getLong, so the route must be built from a Long, as diaryRoute does with
    // detail/$id.
    composable("detail/{entryId}", listOf(navArgument("entryId") { type = NavType.LongType })) { entry ->
        DiaryDetailScreen(entry.arguments!!.getLong("entryId"), diaryViewModel, onBack = { navController.popBackStack() })
    }
}
