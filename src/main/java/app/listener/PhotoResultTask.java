/*
 * Runnable that carries a photo capture's outcome onto the UI. It finds MainActivity through
 * whichever callback created it, then either reports the failure or resolves the saved photo's
 * file path and opens the preview. mode fixes both the type of value and how the path is found, so
 * each constructor call must pair them as run expects.
 */
package app.listener;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import com.calteria.watermarkcamera.MainActivity;
import com.calteria.watermarkcamera.PhotoPreviewActivity;

import java.io.File;

/**
 * The capture callbacks' results on the UI thread: an error (8 SavePhotoCallback, 10
 * CapturePhotoCallback) shows its message; a saved photo (9 the private file, 11 the capture's
 * results) is announced and opened in the photo preview.
 */
public final class PhotoResultTask implements Runnable {
    public final int mode;
    public final Object callback;
    public final Object value;

    public PhotoResultTask(int mode, Object callback, Object value) {
        this.mode = mode;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void run() {
        // Any callback that is not a SavePhotoCallback is cast to CapturePhotoCallback, so an
        // object of another type throws ClassCastException here.
        MainActivity activity = callback instanceof SavePhotoCallback
                ? ((SavePhotoCallback) callback).activity : ((CapturePhotoCallback) callback).activity;
        // Modes 8 and 10 expect an ImageCaptureException as value and stop after the toast.
        if (mode == 8 || mode == 10) {
            Toast.makeText(activity, "拍照失败: " + ((ImageCaptureException) value).getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // Mode 9 expects a File. Every other non-error mode expects OutputFileResults, whose saved
        // uri may be null.
        String path = mode == 9 ? ((File) value).getAbsolutePath()
                : path(activity, ((ImageCapture.OutputFileResults) value).getSavedUri());
        Toast.makeText(activity, "照片已保存", Toast.LENGTH_SHORT).show();
        // A null path (no uri, or no media store row) still shows the saved toast but opens no
        // preview.
        if (path != null) {
            activity.startActivity(new Intent(activity, PhotoPreviewActivity.class).putExtra("photoPath", path));
        }
    }

    /** The file behind a saved uri: a file uri's path, or a media store entry's data column. */
    private static String path(MainActivity activity, Uri uri) {
        if (uri == null || !"content".equals(uri.getScheme())) {
            return uri == null ? null : uri.getPath();
        }
        try (Cursor cursor = activity.getContentResolver().query(uri,
                new String[] {MediaStore.Images.Media.DATA}, null, null, null)) {
            // Only the first row's DATA column is read, and an empty or null cursor gives null.
            // try-with-resources closes the cursor either way.
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
