package androidx.compose.ui.draw;

public abstract class g_2 {
    public static native androidx.compose.ui.m_2 b(androidx.compose.ui.m_2 modifier, androidx.compose.ui.graphics.Shape shape);
    public static native androidx.compose.ui.m_2 h(androidx.compose.ui.m_2 modifier, float scale);
}
