/*
 * Takes a photo in a coroutine: it first waits for any countdown, then asks the bound ImageCapture
 * to write a JPEG into the cache directory and passes the result to ImageCaptureCallback on the
 * main executor.
 */
package com.calteria.watermarkcamera.feature.camera

import android.content.Context
import androidx.camera.core.ImageCapture
import androidx.compose.material3.a2_2
import kotlinx.coroutines.w_2
import v6.c_2
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File

internal class CaptureAction(
    private val scope: CoroutineScope,
    private val viewModel: CameraViewModel,
    private val context: Context,
    private val imageCapture: MutableState<ImageCapture?>,
    private val ui: State<CameraUiModel>,
    private val onCaptured: (String) -> Unit,
    private val snackbar: SnackbarHostState,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            viewModel.runCountdownIfNeeded()
            // With no bound ImageCapture the shot ends here silently, after the countdown has
            // already run.
            val cap = imageCapture.value ?: return@launch
            // The millisecond timestamp gives each shot its own file name.
            val file = File(context.cacheDir, "capture_${System.currentTimeMillis()}.jpg")
            val outputOptions = ImageCapture.OutputFileOptions.Builder(file).build()
            // This is read after the countdown, so it reflects the lens in use when the shutter
            // fires.
            val isFront = ui.value.lensFacingFront
            cap.takePicture(
                outputOptions,
                ContextCompat.getMainExecutor(context),
                ImageCaptureCallback(scope as w_2, viewModel, file, onCaptured as c_2, isFront, snackbar as a2_2) as ImageCapture.OnImageSavedCallback,
            )
        }
    }
}
