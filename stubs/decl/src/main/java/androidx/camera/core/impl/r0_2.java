package androidx.camera.core.impl;

/** Declaration for the compilers: OptionsBundle (stubs/mapping/maincamera.txt). */
public final class r0_2 {
    public static native r0_2 g(o0 config);
}
