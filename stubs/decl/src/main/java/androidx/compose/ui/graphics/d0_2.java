package androidx.compose.ui.graphics;

public final class d0_2 {
    public d0_2(java.util.List colors, java.util.List stops, long start, long end, int tileMode) {}
}
