package androidx.camera.core.impl;

/** Declaration for the compilers: LensFacingCameraFilter (stubs/mapping/maincamera.txt). */
public final class k0_2 {
    /**
     * Ignores lensFacing, which CameraX's filter keeps.
     */
    public k0_2(int lensFacing) {
    }
}
