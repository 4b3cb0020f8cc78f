/*
 * Wraps the hero time text as one watermark row; toString tags it "HeroTime".
 */
package com.calteria.watermarkcamera.feature.watermark

data class HeroTimeLine(val text: String) : WatermarkRow() {
    override fun toString(): String = "HeroTime(text=$text)"
}
