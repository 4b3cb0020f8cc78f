package com.calteria.watermarkcamera.feature.camera

import androidx.camera.core.ImageCaptureException
import androidx.compose.material3.SnackbarHostState

// Shows an error message in the snackbar when a photo capture fails.
internal suspend fun showCaptureError(snackbar: SnackbarHostState, exception: ImageCaptureException) {
    // showSnackbar suspends until the snackbar is dismissed, so the caller waits here.
    snackbar.showSnackbar(
        message = "拍照失败: ${exception.message}",
    )
}
