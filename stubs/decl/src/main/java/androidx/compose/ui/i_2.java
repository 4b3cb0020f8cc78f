package androidx.compose.ui;

public abstract class i_2 {
    public static native m_2 a(m_2 modifier, Object factory);
}
