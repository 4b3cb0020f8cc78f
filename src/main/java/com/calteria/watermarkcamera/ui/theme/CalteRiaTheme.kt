/*
 * Builds a Material 3 colour scheme from the palette in Color.kt and wraps content in
 * MaterialTheme with the app typography. The light scheme sets most roles. The dark scheme sets
 * only primary and onPrimary, so every other dark role comes from darkColorScheme's defaults.
 */
package com.calteria.watermarkcamera.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * darkTheme defaults to false, so callers get the light scheme unless they pass true. AppTheme and
 * WatermarkCameraTheme both forward to this function.
 */
@Composable
internal fun CalteRiaTheme(
    darkTheme: Boolean = false,
    content: @Composable () -> Unit
) {
    // Background and surface are both Cream; panels take WhitePanel through surfaceContainer.
    val colors = if (darkTheme) darkColorScheme(primary = AccentOrange, onPrimary = Color.White) else lightColorScheme(
        primary = AccentOrange,
        onPrimary = Color.White,
        primaryContainer = Color(0xFFFFCC80),
        onPrimaryContainer = PrimaryText,
        secondary = SubText,
        onSecondary = Color.White,
        background = Cream,
        onBackground = PrimaryText,
        surface = Cream,
        onSurface = PrimaryText,
        surfaceContainer = WhitePanel,
        surfaceVariant = OuterBg,
        onSurfaceVariant = SubText,
        outline = DividerGray,
        error = Color(0xFFB3261E),
        onError = Color.White,
    )

    // Roles not set above keep the lightColorScheme defaults.
    MaterialTheme(
        colorScheme = colors,
        typography = CalteRiaTypography,
        content = content
    )
}
