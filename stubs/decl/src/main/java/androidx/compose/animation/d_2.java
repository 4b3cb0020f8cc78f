package androidx.compose.animation;

public abstract class d_2 {
    public static native void b(Object target, androidx.compose.ui.m_2 modifier, v6.c_2 transitionSpec, androidx.compose.ui.f_2 alignment, String label, v6.c_2 contentKey, Object content, androidx.compose.runtime.j_2 composer, int changed, int defaults);
}
