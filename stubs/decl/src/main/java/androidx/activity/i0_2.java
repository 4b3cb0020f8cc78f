package androidx.activity;

public abstract class i0_2 {
    public static native androidx.compose.runtime.c1_2 q(Object value);
}
