package androidx.compose.ui.graphics.vector;

public final class d_2 {
    public d_2(String name, boolean autoMirror) {}

    public static native void a(d_2 builder, java.util.ArrayList nodes, androidx.compose.ui.graphics.q0_2 fill);
    public native e_2 b();
}
