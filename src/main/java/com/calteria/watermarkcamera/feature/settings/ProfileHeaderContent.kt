/*
 * Keeps the diary and favorite counts with changed flags and, when invoked, calls ProfileHeader
 * with them.
 */
package com.calteria.watermarkcamera.feature.settings

import androidx.compose.runtime.j_2
import androidx.compose.runtime.v_2

internal class ProfileHeaderContent(
    private val diaryCount: Int,
    private val favoriteCount: Int,
    private val changed: Int
) : Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, flags: Int) {
        // changed or 1 sets only bit 0, so 4 becomes 5 and 5 stays 5; the incoming flags argument
        // is ignored.
        ProfileHeader(diaryCount, favoriteCount, v_2.v(changed or 1), composer)
    }
}
