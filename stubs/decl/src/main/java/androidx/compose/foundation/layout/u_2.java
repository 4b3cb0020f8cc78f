package androidx.compose.foundation.layout;

public abstract class u_2 {
    public static native androidx.compose.ui.m_2 a(androidx.compose.ui.m_2 modifier, float weight);
}
