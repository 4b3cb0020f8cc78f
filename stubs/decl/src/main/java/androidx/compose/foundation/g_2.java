package androidx.compose.foundation;

public abstract class g_2 {
    public static native void a(androidx.compose.ui.m_2 modifier, v6.c_2 onDraw, androidx.compose.runtime.j_2 composer, int changed);
    public static native androidx.compose.ui.m_2 e(androidx.compose.ui.m_2 modifier, long color);
    public static native androidx.compose.ui.m_2 d(androidx.compose.ui.m_2 modifier, long color, androidx.compose.ui.graphics.Shape shape);
    public static native androidx.compose.ui.m_2 c(androidx.compose.ui.m_2 modifier, Object brush, androidx.compose.ui.graphics.Shape shape, int mask);
    public static native androidx.compose.ui.m_2 f(androidx.compose.ui.m_2 modifier, float width, long color, androidx.compose.ui.graphics.Shape shape);
    public static native androidx.compose.ui.m_2 j(androidx.compose.ui.m_2 modifier, v6.a_2 onClick);
    public static native androidx.compose.ui.m_2 m(androidx.compose.ui.m_2 modifier, androidx.compose.foundation.ScrollState state);
    public static native androidx.compose.foundation.ScrollState r(androidx.compose.runtime.j_2 composer);
}
