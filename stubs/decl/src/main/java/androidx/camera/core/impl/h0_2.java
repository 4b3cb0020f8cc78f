package androidx.camera.core.impl;

/** Declaration for the compilers: ImageOutputConfig (stubs/mapping/maincamera.txt). */
public abstract class h0_2 {
    /**
     * Never set here, so null, unlike CameraX's fixed option constants.
     */
    public static c_2 z;

    public static native void z(t0_2 config);
}
