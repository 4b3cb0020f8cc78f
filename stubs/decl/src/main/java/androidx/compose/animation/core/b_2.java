package androidx.compose.animation.core;

public abstract class b_2 {
    public static native androidx.compose.runtime.w2_2 a(float target, x0_2 spec, String label, androidx.compose.runtime.j_2 composer, int changed, int defaults);
}
