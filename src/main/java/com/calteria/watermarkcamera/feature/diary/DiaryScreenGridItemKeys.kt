/*
 * Uses each diary entry's id as its lazy-grid item key.
 */
package com.calteria.watermarkcamera.feature.diary

import com.calteria.watermarkcamera.data.diary.DiaryEntity

internal class DiaryScreenGridItemKeys : Function1<DiaryEntity, Long> {
    override fun invoke(entry: DiaryEntity): Long = entry.id
}
