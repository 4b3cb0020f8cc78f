package androidx.compose.foundation.layout;

public abstract class n_2 {
    public static native androidx.compose.ui.layout.g0_2 c(androidx.compose.ui.f_2 alignment, boolean propagate, androidx.compose.runtime.j_2 composer);
    public static native void a(androidx.compose.ui.m_2 modifier, androidx.compose.runtime.j_2 composer, int changed);
}
