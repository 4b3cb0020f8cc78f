package androidx.compose.foundation.layout;

public abstract class q_2 {
    public static q_2 a;

    public native androidx.compose.ui.m_2 e();
    public native androidx.compose.ui.m_2 a(androidx.compose.ui.m_2 modifier, androidx.compose.ui.f_2 alignment);
}
