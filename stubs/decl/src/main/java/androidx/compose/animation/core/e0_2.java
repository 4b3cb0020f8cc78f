package androidx.compose.animation.core;

public abstract class e0_2 {
    public static native c0_2 r(String label, androidx.compose.runtime.j_2 composer, int changed);
    public static native b0_2 f(c0_2 transition, float initial, float target, androidx.compose.animation.core.InfiniteRepeatableSpec spec, String label, androidx.compose.runtime.j_2 composer, int changed, int defaults);
    public static native androidx.compose.animation.core.InfiniteRepeatableSpec q(x0_2 animation, androidx.compose.animation.core.RepeatMode mode, int defaults);
    public static native x0_2 t(int duration, int delay, o_2 easing, int defaults);
}
