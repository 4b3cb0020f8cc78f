package androidx.camera.core.impl;

/** Declaration for the compilers: Config.Option (stubs/mapping/maincamera.txt). */
public interface c_2 {
}
