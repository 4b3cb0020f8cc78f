package androidx.compose.material3;

public abstract class g_2 {
    public static native void j(Object onClick, androidx.compose.ui.m_2 modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object padding, Object source, androidx.compose.runtime.internal.b_2 content, androidx.compose.runtime.j_2 composer, int changed, int defaults);
}
