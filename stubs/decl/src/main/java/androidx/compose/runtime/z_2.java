package androidx.compose.runtime;

public final class z_2 {
    public kotlinx.coroutines.w_2 a;

    public z_2(kotlinx.coroutines.internal.d_2 scope) {}
}
