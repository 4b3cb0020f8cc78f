package androidx.camera.core.impl;

/** Declaration for the compilers: ImageCaptureConfig's options (stubs/mapping/maincamera.txt). */
public abstract class f0_2 {
    /**
     * Never set here, so null, unlike CameraX's fixed option constants.
     */
    public static c_2 b;
    public static c_2 c;
}
