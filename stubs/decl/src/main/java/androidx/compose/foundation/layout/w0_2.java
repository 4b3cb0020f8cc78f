package androidx.compose.foundation.layout;

public abstract class w0_2 {
    public static FillElement b, c;

    public static native androidx.compose.ui.m_2 e(androidx.compose.ui.m_2 modifier);
    public static native androidx.compose.ui.m_2 d(androidx.compose.ui.m_2 modifier, float fraction);
    public static native androidx.compose.ui.m_2 f(androidx.compose.ui.m_2 modifier, float height);
    public static native androidx.compose.ui.m_2 o(androidx.compose.ui.m_2 modifier, float width);
    public static native androidx.compose.ui.m_2 l(androidx.compose.ui.m_2 modifier, float size);
}
