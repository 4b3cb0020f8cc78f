/*
 * Holds several text parts that show as one watermark row.
 */
package com.calteria.watermarkcamera.feature.watermark

data class MetaLine(val parts: List<String>) : WatermarkRow() {
    /**
     * Rebuilt on each read; for example ["A","B"] gives "A  ·  B", and an empty list gives "".
     */
    val text: String get() = parts.joinToString("  ·  ")
}
