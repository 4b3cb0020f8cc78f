/*
 * Stores the created PreviewView in shared state; bindCameraUseCases returns early while this is
 * still null.
 */
package com.calteria.watermarkcamera.feature.camera

import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState

internal class PreviewViewSetter(
    private val previewView: MutableState<PreviewView?>,
) : (PreviewView) -> Unit {
    override fun invoke(view: PreviewView) {
        previewView.value = view
    }
}
