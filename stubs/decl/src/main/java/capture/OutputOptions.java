package capture;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import androidx.camera.core.ImageCapture;

import java.io.File;
import java.io.OutputStream;

/** Declaration for the compilers: ImageCapture.OutputFileOptions (stubs/mapping/maincamera.txt). */
public final class OutputOptions {
    /**
     * This constructor keeps none of its arguments, while CameraX's ImageCapture.OutputFileOptions
     * stores the file, resolver, collection, values, stream and metadata for the capture to use.
     */
    public OutputOptions(File file, ContentResolver resolver, Uri collection, ContentValues values,
            OutputStream stream, ImageCapture.Metadata metadata) {
    }
}
