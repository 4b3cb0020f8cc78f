package androidx.compose.ui.input.pointer;

public abstract class c0_2 {
    public static native androidx.compose.ui.m_2 a(androidx.compose.ui.m_2 modifier, Object key, v6.e_2 block);
}
