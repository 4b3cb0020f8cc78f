/*
 * Supplies the composable that lays out one onboarding page's text, held in a single object field
 * so every use gets the same lambda. It takes a GuidePage and reads three of its strings, eyebrow,
 * title and body, stacking them in a column with the j_2.c arrangement and t_2.o alignment. Its
 * receiver is androidx.compose.animation.f_2, so it can only be called within that scope.
 */
package com.calteria.watermarkcamera.feature.onboarding

import a2.t_2
import androidx.compose.animation.f_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.n_2
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calteria.watermarkcamera.ui.theme.AppColors

/**
 * Only the page's eyebrow, title and body are read. Colours, sizes and fonts are fixed here; the
 * one colour from the theme object is AppColors.Accent.
 */
internal object GuidePageCopy {
    // Content of one onboarding page inside AnimatedContent: label, title and description stacked vertically.
    val instance: @Composable f_2.(GuidePage) -> Unit = { page ->
        Column(
            verticalArrangement = j_2.c,
            horizontalAlignment = t_2.o
        ) {
            // Label is drawn with the accent color at 85% alpha, small and widely letter-spaced,
            // so it reads as a tag above the title.
            Text(
                text = page.eyebrow,
                color = AppColors.Accent.copy(alpha = 0.85f),
                fontSize = 11.sp,
                fontWeight = n_2.e,
                letterSpacing = 2.5.sp
            )
            // Spacers of 10dp and then 12dp set the gaps between label, title and description.
            Spacer(Modifier.height(10.dp))
            // A 40sp line height on a 32sp font adds 8sp of leading per line when a long title
            // wraps.
            Text(
                text = page.title,
                color = Color.White,
                fontSize = 32.sp,
                fontWeight = n_2.f,
                fontFamily = FontFamily.Serif,
                lineHeight = 40.sp
            )
            Spacer(Modifier.height(12.dp))
            // The description uses the title's color at 55% alpha, so it stays visually secondary.
            Text(
                text = page.body,
                color = Color.White.copy(alpha = 0.55f),
                fontSize = 14.sp,
                lineHeight = 22.sp
            )
        }
    }
}
