package androidx.compose.animation.core;

public abstract class u_2 {
    public static o_2 a, c;
}
