/*
 * When invoked, opens a captured diary entry by passing its id to the onOpenEntry callback.
 */
package com.calteria.watermarkcamera.feature.diary

import com.calteria.watermarkcamera.data.diary.DiaryEntity

internal class DiaryScreenOpenEntryAction(
    private val onOpenEntry: (Long) -> Unit,
    private val entry: DiaryEntity
) : Function0<Unit> {
    override fun invoke() {
        onOpenEntry(entry.id)
    }
}
