package androidx.compose.ui.graphics;

public final class q0_2 {
    public q0_2(long color) {}
}
