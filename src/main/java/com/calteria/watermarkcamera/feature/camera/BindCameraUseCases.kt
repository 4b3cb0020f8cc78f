/*
 * Binds a CameraX preview and a still-capture use case to a lifecycle, using the current UI model
 * and view model settings. The function returns early when there is no preview view yet or no
 * camera permission. Otherwise it waits for the process camera provider and builds both use cases
 * with the display rotation. It publishes the capture use case through imageCapture so capture
 * code can reach it, then unbinds everything and rebinds. Torch and flash are applied only after
 * binding succeeds.
 */
package com.calteria.watermarkcamera.feature.camera

import android.content.Context
import android.os.Build
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.WindowManager
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.update
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Bind Preview + ImageCapture use cases to lifecycle.
 */
internal suspend fun bindCameraUseCases(
    context: Context,
    viewModel: CameraViewModel,
    lifecycleOwner: LifecycleOwner,
    previewView: MutableState<PreviewView?>,
    hasCameraPermission: MutableState<Boolean>,
    ui: State<CameraUiModel>,
    imageCapture: MutableState<ImageCapture?>,
) {
    val view = previewView.value ?: return
    if (!hasCameraPermission.value) return

    // Turns the provider future into a suspension; the listener runs on the main executor once the
    // future completes, so get() there returns the finished result.
    val provider =
        suspendCoroutine<ProcessCameraProvider> { continuation ->
            val future = ProcessCameraProvider.getInstance(context)
            future.addListener({ continuation.resume(future.get()) }, ContextCompat.getMainExecutor(context))
        }
    // On API 30 and above, rotation comes from the context's display, falling back to ROTATION_0
    // when the context has none; older versions use the WindowManager default display.
    val rotation =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.display?.rotation ?: Surface.ROTATION_0
        } else {
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                .defaultDisplay
                .rotation
        }

    val previewUseCase =
        Preview.Builder().apply {
            setTargetRotation(rotation)
        }.build()
            .apply { setSurfaceProvider(view.surfaceProvider) }
    val imageCaptureUseCase =
        ImageCapture.Builder()
            .setCaptureMode(
                if (ui.value.settings.highQuality) {
                    ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY
                } else {
                    ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY
                },
            ) // 拍摄模式设置
            .setTargetRotation(rotation)
            .apply {
                // "low" requests 1280x960 and "medium" requests 1920x1440, both 4:3; any other
                // string sets no target, leaving resolution to CameraX. Capture mode reads ui,
                // while this reads viewModel.state directly, and both are read only at bind time.
                val targetRes =
                    when (viewModel.state.value.settings.resolution) { // 拍照分辨率设置
                        "low" -> Size(1280, 960)
                        "medium" -> Size(1920, 1440)
                        else -> null
                    }
                targetRes?.let { setTargetResolution(it) }
            }
            .build()
            .also { imageCapture.value = it }
    // Lens facing is read once here, so a lens change takes effect only when this function runs
    // again.
    val selector =
        if (ui.value.lensFacingFront) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA

    // 绑定前关闭美颜面板
    viewModel.state.update { it.copy(beautyPanelVisible = false) }

    try {
        // Clearing earlier bindings first keeps a repeated call from binding a second Preview and
        // ImageCapture to the same lifecycle.
        provider.unbindAll()
        val camera = provider.bindToLifecycle(lifecycleOwner, selector, previewUseCase, imageCaptureUseCase)
        // 闪光模式为常亮且非前置镜头时打开手电筒
        runCatching {
            val torch = ui.value.flashMode == 1 && !ui.value.lensFacingFront
            camera.cameraControl.enableTorch(torch)
        }
        // 将界面闪光模式同步到拍照用例
        val flashMode = ui.value.flashMode
        // UI flash codes map 1 to ON and 2 to AUTO; every other value, such as 0, maps to OFF.
        imageCaptureUseCase.flashMode =
            when (flashMode) {
                1 -> ImageCapture.FLASH_MODE_ON
                2 -> ImageCapture.FLASH_MODE_AUTO
                else -> ImageCapture.FLASH_MODE_OFF
            }
    } catch (e: Exception) {
        // Failures from unbinding, binding or flash setup are only logged, and the function
        // returns normally.
        Log.e("CameraScreen", "bind failed", e)
    }
}
