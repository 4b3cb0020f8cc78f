package androidx.camera.core;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;

/** Declaration for the compilers: CameraX's Preview (stubs/mapping/maincamera.txt). */
public final class b_2 extends UseCase {
    /**
     * Ignores config and passes null up, unlike CameraX's Preview.
     */
    public b_2(androidx.camera.core.impl.t0_2 config) {
        super(null);
    }

    public native void D(Preview.SurfaceProvider provider);

    public native UseCaseConfig<?> getDefaultConfig(boolean applyDefault, UseCaseConfigFactory factory);

    public native UseCaseConfig.Builder<?, ?, ?> getUseCaseConfigBuilder(Config config);
}
