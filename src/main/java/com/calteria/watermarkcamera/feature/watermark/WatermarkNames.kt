package com.calteria.watermarkcamera.feature.watermark

/** The names the callers give to the watermark classes and members. */
typealias BodyRow = Body

typealias WatermarkPreviewContent = WatermarkUiState

fun WatermarkRowBuilder.buildRows(fields: WatermarkFields, liveData: LiveContext, usePlaceholders: Boolean) =
    buildRows(fields, liveData, usePlaceholders)

internal fun WatermarkAppearance(
    themeColor: Int,
    backgroundColor: Int,
    position: WatermarkPosition,
    backgroundCornerRadius: Float = 12f,
    useOutlineText: Boolean = false,
    useFilmFrame: Boolean = false,
    useHandwrittenFont: Boolean = false,
) = WatermarkAppearance(themeColor, backgroundColor, position, backgroundCornerRadius,
    neon = useOutlineText, filmBorder = useFilmFrame, handwritten = useHandwrittenFont)

internal fun WatermarkTemplate(id: String, name: String, style: WatermarkStyle, fields: WatermarkFields,
    appearance: WatermarkAppearance, coverAssetPath: String?) =
    WatermarkTemplate(id, name, style, fields, appearance, coverAsset = coverAssetPath)
