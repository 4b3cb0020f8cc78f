/*
 * Turns a grid index into an item key by applying the key function to the entry at that index.
 */
package com.calteria.watermarkcamera.feature.diary

import com.calteria.watermarkcamera.data.diary.DiaryEntity

internal class DiaryScreenGroupKeyIndex(
    private val items: List<DiaryEntity>,
    private val key: (DiaryEntity) -> Any
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
