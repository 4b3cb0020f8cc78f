package androidx.compose.material3;

public abstract class c2_2 {
    public static native void b(x1_2 data, androidx.compose.ui.m_2 modifier, boolean actionOnNewLine, m0.e_2 shape, long containerColor, long contentColor, Object actionColor, long actionContentColor, long dismissActionContentColor, androidx.compose.runtime.j_2 composer, int changed, int defaults);
}
