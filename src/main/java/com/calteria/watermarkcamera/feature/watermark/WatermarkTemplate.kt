package com.calteria.watermarkcamera.feature.watermark

/**
 * A reusable watermark recipe.
 */
data class WatermarkTemplate(
    val id: String,
    val name: String,
    val style: WatermarkStyle,
    val fields: WatermarkFields,
    val appearance: WatermarkAppearance,
    /** True for built-in presets; user templates set false. */
    val builtin: Boolean = true,
    /** Optional cover asset; when null the style's default cover is used. */
    val coverAsset: String? = null,
) {
    /**
     * An explicit cover always wins. Only a null cover falls back to the style's default path.
     */
    fun resolvedCoverAsset(): String = coverAsset ?: WatermarkStyleCoverPaths.forStyle(style)
}
