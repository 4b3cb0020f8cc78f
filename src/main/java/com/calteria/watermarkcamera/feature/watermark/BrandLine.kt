/*
 * Wraps brand text as one watermark row; toString tags it "Brand".
 */
package com.calteria.watermarkcamera.feature.watermark

data class BrandLine(val text: String) : WatermarkRow() {
    override fun toString(): String = "Brand(text=$text)"
}
