package androidx.activity;

public abstract class b_2 {
    public static native void y(Object value);
    public static native int e(String s, int acc, int m);
    public static native void s(int hash, androidx.compose.runtime.j_2 composer, int key, v6.e_2 block);
    public static native void t(int changed, androidx.compose.runtime.internal.b_2 content, androidx.compose.runtime.b2_2 updater, androidx.compose.runtime.j_2 composer, int key);
    public static native void x(androidx.compose.runtime.j_2 composer, boolean a, boolean b, boolean c, boolean d);
    public static native androidx.compose.ui.layout.g0_2 g(androidx.compose.runtime.j_2 composer, int boxKey, androidx.compose.ui.f_2 alignment, boolean propagate, androidx.compose.runtime.j_2 same, int layoutKey);
    public static native int c(int value, int acc, int m);
    public static native int f(boolean value, int acc, int m);
}
