package capture;

import java.util.concurrent.Executor;

/** Declaration for the compilers: CameraX's ImageCapture (stubs/mapping/maincamera.txt). */
public abstract class PhotoCapture extends androidx.camera.core.UseCase {
    PhotoCapture() {
        super(null);
    }

    public native void setFlashMode(int flashMode);

    public native void takePicture(OutputOptions options, Executor executor, t.c0_2 callback);
}
