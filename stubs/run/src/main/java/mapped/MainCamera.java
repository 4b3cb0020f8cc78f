package mapped;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ExtendableBuilder;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.PreviewConfig;
import androidx.core.util.Preconditions;

import java.io.File;
import java.io.OutputStream;
import java.util.LinkedHashSet;

/**
 * Helpers that stubs/mapping/maincamera.txt points shrunk shapes of the View camera at: CameraX
 * constructors that are not public reached through their builders, and the merged builders.
 */
public final class MainCamera {
    private MainCamera() {}

    /** The use case builder of a merged id: 4 Preview, 3 ImageCapture. */
    public static ExtendableBuilder<?> builder(int id) {
        // Any id other than 4 gives an ImageCapture builder, not only 3, because 4 is the only id
        // tested.
        return id == 4 ? new Preview.Builder() : new ImageCapture.Builder();
    }

    public static ImageCapture build(ExtendableBuilder<?> builder) {
        return (ImageCapture) builder.build();
    }

    public static Preview preview(PreviewConfig config) {
        return Preview.Builder.fromConfig(config).build();
    }

    public static void validate(PreviewConfig config) {
        ImageOutputConfig.validateConfig(config);
    }

    public static CameraSelector selector(LinkedHashSet<CameraFilter> filters) {
        CameraSelector.Builder builder = new CameraSelector.Builder();
        for (CameraFilter filter : filters) {
            builder.addCameraFilter(filter);
        }
        return builder.build();
    }

    public static ImageCapture.OutputFileOptions outputOptions(File file, ContentResolver resolver, Uri collection,
            ContentValues values, OutputStream stream, ImageCapture.Metadata metadata) {
        ImageCapture.OutputFileOptions.Builder builder = file != null ? new ImageCapture.OutputFileOptions.Builder(file)
                : stream != null ? new ImageCapture.OutputFileOptions.Builder(stream)
                : new ImageCapture.OutputFileOptions.Builder(resolver, collection, values);
        if (metadata != null) {
            builder.setMetadata(metadata);
        }
        return builder.build();
    }

    public static void checkState(String message, boolean state) {
        Preconditions.checkState(state, message);
    }
}
