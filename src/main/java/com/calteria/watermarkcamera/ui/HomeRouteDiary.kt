/*
 * Adds the diary list destination. Opening the entry with id 42 navigates to detail/42, the route
 * that detailRoute declares, so both screens work on the same DiaryViewModel that is passed in.
 */
package com.calteria.watermarkcamera.ui

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.j_2
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.calteria.watermarkcamera.feature.diary.DiaryScreenKt
import com.calteria.watermarkcamera.feature.diary.DiaryViewModel

/** The diary tab; an entry opens its detail. */
internal fun NavGraphBuilder.diaryRoute(navController: NavHostController, diaryViewModel: DiaryViewModel) {
    composable("diary") {
        // The id goes into the path as it is; a Long prints only digits and a minus sign, so no
        // escaping is needed.
        val onOpenEntry = { id: Long -> navController.navigate("detail/$id") }
        DiaryScreenKt.DiaryScreen(diaryViewModel, onOpenEntry as v6.c_2, currentComposer as j_2, 0)
    }
}
