package androidx.compose.ui.graphics;

public abstract class z_2 {
    public static native long c(long argb);
    public static native androidx.compose.ui.m_2 n(androidx.compose.ui.m_2 modifier, v6.c_2 block);
    public static native long b(int argb);
}
