package t;

public interface c0_2 {
    void a(androidx.camera.core.ImageCaptureException exception);
    void b(e0_2 output);
}
