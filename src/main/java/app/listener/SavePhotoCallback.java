/*
 * Implements the c0_2 callbacks for a capture aimed at a file chosen at construction. A failure
 * posts PhotoResultTask code 8 with the exception to the UI thread. A success posts code 9 with
 * the stored file, so the results object passed to b is not forwarded.
 */
package app.listener;

import androidx.camera.core.ImageCaptureException;

import com.calteria.watermarkcamera.MainActivity;

import java.io.File;

import t.c0_2;
import t.e0_2;

public final class SavePhotoCallback implements c0_2 {
    public final MainActivity activity;
    public final File file;

    public SavePhotoCallback(MainActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final void a(ImageCaptureException imageCaptureException) {
        this.activity.runOnUiThread(new PhotoResultTask(8, this, imageCaptureException));
    }

    @Override
    public final void b(e0_2 results) {
        this.activity.runOnUiThread(new PhotoResultTask(9, this, this.file));
    }
}
