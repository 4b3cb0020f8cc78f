/*
 * Draws the heart icon for one diary grid cell. A favorite entry gets a filled heart in the accent
 * color, and any other entry gets an outlined heart in white. It acts as a composable slot that
 * takes a composer and a flags integer.
 */
package com.calteria.watermarkcamera.feature.diary

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.calteria.watermarkcamera.data.diary.DiaryEntity
import com.calteria.watermarkcamera.ui.content
import com.calteria.watermarkcamera.ui.theme.AppColors

internal class DiaryGridCellFavoriteContent(private val entry: DiaryEntity) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The body runs unless the masked flags equal 2 and the composer reports that it is
        // skipping. Only in that case does it jump to the group end and keep the previous output.
        if (i and 0xb != 2 || !composer.skipping) composer.content {
            val icon = if (entry.favorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder
            val tint = if (entry.favorite) AppColors.Accent else Color.White
            Icon(
                imageVector = icon,
                contentDescription = "收藏",
                modifier = Modifier.size(20.dp),
                tint = tint
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
