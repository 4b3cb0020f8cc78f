package androidx.compose.foundation.layout;

public abstract class a_2 {
    public static native androidx.compose.ui.m_2 n(androidx.compose.ui.m_2 modifier, float all);
    public static native androidx.compose.ui.m_2 o(androidx.compose.ui.m_2 modifier, float horizontal, float vertical);
    public static native androidx.compose.ui.m_2 p(androidx.compose.ui.m_2 modifier, float horizontal, float vertical, int mask);
    public static native androidx.compose.ui.m_2 q(androidx.compose.ui.m_2 modifier, float start, float top, float end, float bottom, int mask);
    public static native void c(androidx.compose.ui.m_2 modifier, androidx.compose.runtime.j_2 composer);
    public static native androidx.compose.ui.m_2 f(androidx.compose.ui.m_2 modifier, float ratio);
}
