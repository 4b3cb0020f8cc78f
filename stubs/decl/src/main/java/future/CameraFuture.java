package future;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** Declaration for the compilers: the provider's ListenableFuture (stubs/mapping/maincamera.txt). */
public interface CameraFuture extends Future<camera.CameraProvider> {
    void addListener(Runnable listener, Executor executor);
}
