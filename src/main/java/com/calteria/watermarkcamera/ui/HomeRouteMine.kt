/*
 * Adds the mine destination, whose content is the shared settingsDestination composable.
 */
package com.calteria.watermarkcamera.ui

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/** The mine tab: the settings. */
internal fun NavGraphBuilder.mineRoute() {
    composable("mine", content = settingsDestination)
}
