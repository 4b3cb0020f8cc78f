/*
 * Wraps location text as one watermark row; toString tags it "Location".
 */
package com.calteria.watermarkcamera.feature.watermark

data class LocationLine(val text: String) : WatermarkRow() {
    override fun toString(): String = "Location(text=$text)"
}
