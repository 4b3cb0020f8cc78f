package androidx.compose.material3;

public abstract class n2_2 {
    public static native void b(String text, androidx.compose.ui.m_2 modifier, long color, long fontSize, Object fontStyle, androidx.compose.ui.text.font.FontWeight fontWeight, androidx.compose.ui.text.font.o_2 fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, v6.c_2 onTextLayout, Object style, androidx.compose.runtime.j_2 composer, int changed, int changed1, int defaults);
}
