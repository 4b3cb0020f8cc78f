package androidx.appcompat.app;

/** Declaration for the compilers that shadows the real class: the shrunk members the code calls. */
public abstract class ActionBar {
    public native void B0(int resId);

    public native void C0(CharSequence title);

    public native void y0(boolean showHomeAsUp);
}
