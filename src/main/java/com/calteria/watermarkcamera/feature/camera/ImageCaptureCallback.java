/*
 * Capture callback for t.c0_2 that hands each outcome to q_2.K in the stored scope. On error it
 * passes the snackbar host state and the ImageCaptureException into a new onError$1 object. On
 * save it passes the view model, the target file, onSaved and isFront into a new onImageSaved$1
 * object.
 */
package com.calteria.watermarkcamera.feature.camera;

import androidx.camera.core.ImageCaptureException;
import androidx.compose.material3.a2_2;

import java.io.File;

import kotlinx.coroutines.w_2;

import t.c0_2;
import t.e0_2;

import v.q_2;

public final class ImageCaptureCallback implements c0_2 {
    /**
     * Only the error path reads snackbarHostState; only the save path reads viewModel, file,
     * onSaved and isFront.
     */
    public final a2_2 snackbarHostState;
    public final w_2 scope;
    public final boolean isFront;
    public final v6.c_2 onSaved;
    public final CameraViewModel viewModel;
    public final File file;

    public ImageCaptureCallback(w_2 scope, CameraViewModel cameraViewModel, File file, v6.c_2 onSaved, boolean isFront, a2_2 snackbarHostState) {
        this.scope = scope;
        this.viewModel = cameraViewModel;
        this.file = file;
        this.onSaved = onSaved;
        this.isFront = isFront;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final void a(ImageCaptureException imageCaptureException) {
        // The exception goes to e_2.f before anything is built from it.
        kotlin.coroutines.e_2.f("exception", imageCaptureException);
        q_2.K(this.scope, null, null, new CameraScreenKt$CameraScreen$1$5$1$14$1$1$onError$1(this.snackbarHostState, imageCaptureException, null), 3);
    }

    @Override
    public final void b(e0_2 output) {
        // output is not used. The coroutine gets the file given at construction, together with
        // isFront and onSaved.
        q_2.K(this.scope, null, null, new CameraScreenKt$CameraScreen$1$5$1$14$1$1$onImageSaved$1(this.viewModel, this.file, this.onSaved, this.isFront, null), 3);
    }
}
