package com.calteria.watermarkcamera.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.calteria.watermarkcamera.feature.settings.SettingsScreen

/** Content of the settings navigation destination. */
internal val settingsDestination: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    SettingsScreen()
}
