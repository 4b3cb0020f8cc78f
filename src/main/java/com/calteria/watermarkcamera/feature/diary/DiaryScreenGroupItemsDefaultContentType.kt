package com.calteria.watermarkcamera.feature.diary

// Default content type of grid items: none.
internal class DiaryScreenGroupItemsDefaultContentType : Function1<Any?, Any?> {
    /**
     * Returns null for every item, so all cells share one content type.
     */
    override fun invoke(it: Any?): Any? = null
}
