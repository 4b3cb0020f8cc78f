/*
 * Renders the preview screen: passes each argument's name and value to e_2.f, then calls AppTheme
 * with true and with content built by f_2.A from a PreviewScreenKt$PreviewScreen$1 holding the
 * view model, image path and both callbacks.
 */
package com.calteria.watermarkcamera.feature.preview;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.t1_2;

import com.calteria.watermarkcamera.feature.camera.CameraViewModel;

import kotlin.coroutines.e_2;

import v6.c_2;

import w.f_2;

public abstract class PreviewScreenKt {
    public static final void PreviewScreen(String imagePath, CameraViewModel viewModel, v6.a_2 onBack, c_2 onSaved, j_2 composer, int changed) {
        e_2.f("imagePath", imagePath);
        e_2.f("viewModel", viewModel);
        e_2.f("onBack", onBack);
        e_2.f("onSaved", onSaved);
        n_2 composerImpl = (n_2) composer;
        composerImpl.U(1795752800);
        // PreviewScreen$1 takes viewModel before imagePath, the reverse of this method's parameter
        // order.
        com.calteria.watermarkcamera.ui.theme.ThemeKt.AppTheme(true, (kotlin.jvm.functions.Function2) f_2.A(composerImpl, 466430290, new PreviewScreenKt$PreviewScreen$1(viewModel, imagePath, onBack, onSaved)), composerImpl, 54, 0);
        t1_2 scope = composerImpl.u();
        // When u() returns a scope, its d field gets a PreviewScreen$2 holding the same four
        // arguments plus changed.
        if (scope != null) {
            scope.d = new PreviewScreenKt$PreviewScreen$2(imagePath, viewModel, onBack, onSaved, changed);
        }
    }
}
