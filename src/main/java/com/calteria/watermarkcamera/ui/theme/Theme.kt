/*
 * Gives two more names for CalteRiaTheme. Both only forward darkTheme and content, so all three
 * always produce the same theme.
 */
package com.calteria.watermarkcamera.ui.theme

import androidx.compose.runtime.Composable

@Composable
fun AppTheme(darkTheme: Boolean = false, content: @Composable () -> Unit) =
    CalteRiaTheme(darkTheme = darkTheme, content = content)

@Composable
fun WatermarkCameraTheme(darkTheme: Boolean = false, content: @Composable () -> Unit) =
    CalteRiaTheme(darkTheme = darkTheme, content = content)
