package config;

/**
 * Declaration for the compilers: the use case builders merged into one class, whose id picks
 * Preview.Builder (4) or ImageCapture.Builder (3) (stubs/mapping/maincamera.txt).
 */
public final class ConfigBuilder {
    public androidx.camera.core.impl.o0 options;

    public ConfigBuilder(int id) {
    }

    public native capture.PhotoCapture buildPhotoCapture();
}
