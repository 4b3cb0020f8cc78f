package androidx.activity;

public abstract class i0_2 {
    public static native androidx.compose.runtime.c1_2 q(Object value);
    public static native androidx.compose.runtime.c1_2 r(Object value, androidx.compose.runtime.j_2 composer);
    public static native androidx.compose.runtime.z0_2 o(float value);
}
