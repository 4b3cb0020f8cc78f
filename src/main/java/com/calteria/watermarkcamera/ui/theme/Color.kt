/*
 * Holds the app's colour constants. The top-level values feed the Material scheme in
 * CalteRiaTheme, and AppPalette gives screens named colours, marked @JvmStatic so Java reads them
 * as static getters.
 */
package com.calteria.watermarkcamera.ui.theme

import androidx.compose.ui.graphics.Color

val AccentOrange = Color(0xFFF08C2E)
val PrimaryText = Color(0xFF2B2118)
val SubText = Color(0xFF7A6E62)
val Cream = Color(0xFFFAF6EF)
val WhitePanel = Color(0xFFFFFFFF)
val OuterBg = Color(0xFFF1EBE1)
val DividerGray = Color(0xFFE6E0D6)

/** The screens' colours. Java reads them through the mapping, by the spellings in its lines. */
typealias AppColors = AppPalette

/**
 * Each value is created once, when the object is first used, and then shared by every screen that
 * reads it.
 */
object AppPalette {
    @JvmStatic val Accent = Color(0xFFD9A441)
    @JvmStatic val background = Color(0xFF0E1116)
    @JvmStatic val Text = Color(0xFF1F1A14)
    @JvmStatic val headerText = Color(0xFF3B332A)
    /**
     * Primary is AccentOrange itself, so it always matches the theme's primary role.
     */
    @JvmStatic val Primary = AccentOrange
    @JvmStatic val Blue = Color(0xFF3B82F6)
    @JvmStatic val Pink = Color(0xFFEC4899)
    @JvmStatic val Green = Color(0xFF22C55E)
    @JvmStatic val Warning = Color(0xFFF59E0B)
    @JvmStatic val Neon = Color(0xFF22D3EE)
    @JvmStatic val Film = Color(0xFFB08968)
    @JvmStatic val Border = Color(0xFFE5E0D8)

    // Other spellings Kotlin callers use for the same colours.
    val accent @JvmName("accent") get() = Accent
    val titleText get() = Text
    val primary @JvmName("primary") get() = Primary
}
