package com.calteria.watermarkcamera.feature.watermark

/**
 * Builds the rows that go onto a photo from the enabled fields and the live values.
 */
object WatermarkRowBuilder {
    /**
     * The row stack: a [HeroTimeLine] first, then meta / body / location / brand lines. In live
     * mode ([preview] = false) only switched-on fields with real values appear. In preview mode each
     * switched-on text field falls back to a sample when its value is blank.
     * Empty rows are left out.
     */
    fun buildRows(fields: WatermarkFields, live: LiveContext, preview: Boolean = false): List<WatermarkRow> {
        // The enabled check comes first, so preview never brings back a field that is switched
        // off.
        fun place(enabled: Boolean, value: String, sample: String): String? = when {
            !enabled -> null
            value.isNotBlank() -> value
            preview -> sample
            else -> null
        }

        return buildList {
            // Time is added first, so when present it is always the hero row.
            place(fields.showTime, live.timeText, "14:28")?.let { add(HeroTimeLine(it)) }

            // Date, weather and mood share one meta row, in this order.
            val meta = buildList {
                place(fields.showDate, live.dateText, "2026.10.20 星期一")?.let(::add)
                place(fields.showWeather, live.weatherText, "晴 22°")?.let(::add)
                when {
                    // Mood.NONE shows nothing live, but preview still falls through to the sample.
                    fields.showMood && fields.mood != Mood.NONE -> add("${fields.mood.emoji} ${fields.mood.label}")
                    // Mood has no live value, so preview shows a sample whenever it is switched on.
                    fields.showMood && preview -> add("😊心情")
                }
            }
            // No meta row is added when none of its parts apply.
            if (meta.isNotEmpty()) add(MetaLine(meta))

            // Custom text comes from fields, not live, yet blank still means absent.
            place(fields.showCustomText, fields.customText, "自定义短句")?.let { add(Body(it)) }
            place(fields.showLocation, live.locationText, "当前位置")?.let { add(LocationLine(it)) }
            // Brand ignores preview and live values and always shows the fixed text when switched
            // on.
            if (fields.showBrand) add(BrandLine("示例品牌"))
        }
    }

    /** The same rows flattened into kind-tagged lines. */
    fun collect(fields: WatermarkFields, live: LiveContext, preview: Boolean = false): List<WatermarkLine> =
        buildRows(fields, live, preview).map { row ->
            when (row) {
                is HeroTimeLine -> WatermarkLine(row.text, WatermarkLineKind.TIME)
                is MetaLine -> WatermarkLine(row.text, WatermarkLineKind.META)
                is Body -> WatermarkLine(row.text, WatermarkLineKind.BODY)
                is LocationLine -> WatermarkLine(row.text, WatermarkLineKind.LOCATION)
                is BrandLine -> WatermarkLine(row.text, WatermarkLineKind.META)
            }
        }
}
