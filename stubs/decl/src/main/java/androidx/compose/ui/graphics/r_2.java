package androidx.compose.ui.graphics;

public final class r_2 {
    public static long b, c, f;
    public long a;

    public r_2(long value) {}

    public static native long b(long color, float alpha);
}
