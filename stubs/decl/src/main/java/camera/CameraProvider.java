package camera;

import androidx.camera.core.Camera;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

/** Declaration for the compilers: CameraX's ProcessCameraProvider (stubs/mapping/maincamera.txt). */
public abstract class CameraProvider {
    public static native future.CameraFuture getInstance(android.content.Context context);

    public native void unbindAll();

    public native Camera bindToLifecycle(LifecycleOwner owner, capture.LensSelector selector, UseCase... useCases);
}
