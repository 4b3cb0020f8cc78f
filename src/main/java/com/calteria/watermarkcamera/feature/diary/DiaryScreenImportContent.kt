/*
 * Draws the diary screen's bottom bar: a full-width 52dp rounded button on the screen background
 * that starts an image import. Pressing it runs DiaryScreenImportAction with the launcher created
 * in DiaryScreenContent, and that launcher's result handler does the import. The button label
 * comes from a shared singleton content lambda.
 */
package com.calteria.watermarkcamera.feature.diary

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calteria.watermarkcamera.ui.content
import com.calteria.watermarkcamera.ui.theme.AppColors

internal class DiaryScreenImportContent(
    private val importLauncher: ManagedActivityResultLauncher<String, Uri?>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        if (i and 0xb != 2 || !composer.skipping) composer.content {
            // The Box paints DiaryBackground behind the padding, so the bar matches the Scaffold's
            // container color.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(DiaryBackground)
                    .padding(horizontal = 20.dp, vertical = 12.dp)
            ) {
                // The button uses the accent color as its container and the theme text color for
                // its label.
                Button(
                    onClick = DiaryScreenImportAction(importLauncher),
                    modifier = Modifier.fillMaxWidth().height(52.dp),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = AppColors.Accent,
                        contentColor = AppColors.Text
                    ),
                    content = DiaryScreenSingletons.importButtonContent
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
