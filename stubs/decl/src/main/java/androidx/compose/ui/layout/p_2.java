package androidx.compose.ui.layout;

public abstract class p_2 {
    public static native androidx.compose.runtime.internal.b_2 k(androidx.compose.ui.m_2 modifier);
    public static native androidx.compose.ui.m_2 m(androidx.compose.ui.m_2 modifier, v6.c_2 onSizeChanged);
}
