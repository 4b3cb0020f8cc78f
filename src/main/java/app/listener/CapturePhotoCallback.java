/*
 * Implements the two c0_2 callbacks and moves each outcome to the UI thread as a PhotoResultTask.
 * An ImageCaptureException is posted with code 10, and the results object is posted with code 11.
 */
package app.listener;

import androidx.camera.core.ImageCaptureException;

import com.calteria.watermarkcamera.MainActivity;

import t.c0_2;
import t.e0_2;

public final class CapturePhotoCallback implements c0_2 {
    public final MainActivity activity;

    public CapturePhotoCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ImageCaptureException imageCaptureException) {
        this.activity.runOnUiThread(new PhotoResultTask(10, this, imageCaptureException));
    }

    @Override
    public final void b(e0_2 results) {
        this.activity.runOnUiThread(new PhotoResultTask(11, this, results));
    }
}
