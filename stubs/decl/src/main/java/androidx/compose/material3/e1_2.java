package androidx.compose.material3;

public abstract class e1_2 {
    public static native void b(androidx.compose.foundation.layout.u0_2 scope, boolean selected, kotlin.jvm.functions.Function0 onClick, Object icon, androidx.compose.ui.m_2 modifier, boolean enabled, Object label, boolean alwaysShowLabel, c1_2 colors, Object interactionSource, androidx.compose.runtime.j_2 composer, int changed, int defaults);
}
