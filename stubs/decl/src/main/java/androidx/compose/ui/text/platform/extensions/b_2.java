package androidx.compose.ui.text.platform.extensions;

public abstract class b_2 {
    public static native long I(int value);
    public static native void m(String message, boolean state);
}
