package capture;

import java.util.LinkedHashSet;

/** Declaration for the compilers: CameraX's CameraSelector (stubs/mapping/maincamera.txt). */
public final class LensSelector {
    /**
     * This constructor keeps nothing of filters, while CameraX's CameraSelector stores the filter
     * set it applies when choosing a camera.
     */
    public LensSelector(LinkedHashSet filters) {
    }
}
