package com.calteria.watermarkcamera.feature.camera

import androidx.camera.core.ImageCaptureException
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation

/** The coroutine the capture callback launches on an error: the snackbar. */
internal class CaptureErrorLaunch(
    private val snackbar: SnackbarHostState,
    private val exception: ImageCaptureException,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showCaptureError(snackbar, exception)
}

/** The coroutine the capture callback launches once the file is written: post-process, then onSaved(path). */
internal class CaptureSavedLaunch(
    private val viewModel: CameraViewModel,
    private val file: File,
    private val onSaved: (String) -> Unit,
    private val front: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = handleImageSaved(viewModel, file, onSaved, front)
}
