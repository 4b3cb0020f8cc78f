/*
 * Renders one diary group's day label as a header in the lazy grid. The text is semibold 14sp at
 * 70% alpha of the theme text color, with 4dp top and 2dp bottom padding. The item scope argument
 * is not used.
 */
package com.calteria.watermarkcamera.feature.diary

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calteria.watermarkcamera.ui.content
import com.calteria.watermarkcamera.ui.theme.AppColors

internal class DiaryScreenGroupHeaderContent(
    private val group: DiaryDayGroup
) : Function3<LazyGridItemScope, Composer, Int, Unit> {
    override fun invoke(lazyGridItemScope: LazyGridItemScope, composer: Composer, i: Int) {
        // This check uses mask 0x51 and target 16, which differ from the two-argument slots. The
        // body is skipped only when the masked flags equal 16 and the composer is skipping.
        if (i and 0x51 != 16 || !composer.skipping) composer.content {
            val label = group.dayLabel
            val emphasized = AppColors.Text.copy(alpha = 0.7f)
            Text(
                text = label,
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = 4.dp,
                    end = 0.dp,
                    bottom = 2.dp
                ),
                color = emphasized,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
