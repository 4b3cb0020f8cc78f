package androidx.compose.ui;

public abstract class j_2 implements m_2 {
    public static j_2 b;
}
