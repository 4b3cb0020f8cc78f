package androidx.compose.material3;

public abstract class g_2 {
    public static native void c(v6.a_2 onClick, androidx.compose.ui.m_2 modifier, boolean enabled, IconButtonColors colors, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.j_2 composer, int changed, int defaults);
    public static native void j(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.m_2 modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape, ButtonColors colors, ButtonElevation elevation, androidx.compose.foundation.BorderStroke border, androidx.compose.foundation.layout.PaddingValues contentPadding, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.j_2 composer, int changed, int defaults);
    public static native void j(Object onClick, androidx.compose.ui.m_2 modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object padding, Object source, androidx.compose.runtime.internal.b_2 content, androidx.compose.runtime.j_2 composer, int changed, int defaults);
}
