/*
 * Maps a grid index to a content type by passing the entry at that index to the given type
 * function.
 */
package com.calteria.watermarkcamera.feature.diary

import com.calteria.watermarkcamera.data.diary.DiaryEntity

internal class DiaryScreenGroupContentType(
    private val items: List<DiaryEntity>,
    private val contentType: DiaryScreenGroupItemsDefaultContentType
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
