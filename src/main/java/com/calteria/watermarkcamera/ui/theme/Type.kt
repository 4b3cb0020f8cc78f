/*
 * The app typography is Material 3's default Typography, with no styles overridden.
 */
package com.calteria.watermarkcamera.ui.theme

import androidx.compose.material3.Typography

val CalteRiaTypography = Typography()
