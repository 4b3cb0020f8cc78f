package androidx.camera.core.impl;

/** Declaration for the compilers: PreviewConfig (stubs/mapping/maincamera.txt). */
public final class t0_2 {
    /**
     * Ignores options, which CameraX's PreviewConfig keeps.
     */
    public t0_2(r0_2 options) {
    }
}
