/*
 * One row flattened to text by WatermarkRowBuilder.collect; brand rows also get the META kind.
 */
package com.calteria.watermarkcamera.feature.watermark

data class WatermarkLine(
    val text: String,
    val kind: WatermarkLineKind,
)
