package com.calteria.watermarkcamera.ui.theme

import androidx.compose.runtime.Composable

/** Theme wrapper for the camera screens. */
@Composable
fun CameraTheme(
    content: @Composable () -> Unit
) {
    // Delegates to CalteRiaTheme, so camera screens get its colors and typography.
    CalteRiaTheme(darkTheme = true, content = content)
}
