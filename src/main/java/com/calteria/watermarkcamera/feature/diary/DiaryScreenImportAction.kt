/*
 * A no-argument callback around the launcher passed in; every call launches it again with the same
 * image MIME pattern, so each tap opens a new request.
 */
package com.calteria.watermarkcamera.feature.diary

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

/**
 * Opens the content picker limited to image types. The picked uri arrives in the launcher's
 * onResult.
 */
internal class DiaryScreenImportAction(
    private val importLauncher: ManagedActivityResultLauncher<String, Uri?>
) : Function0<Unit> {
    override fun invoke() {
        importLauncher.launch("image/*")
    }
}
