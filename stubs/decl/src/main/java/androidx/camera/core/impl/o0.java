package androidx.camera.core.impl;

/** Declaration for the compilers: a builder's MutableConfig (stubs/mapping/maincamera.txt). */
public interface o0 {
    void r(c_2 option, Object value);
}
