package androidx.compose.foundation.layout;

public abstract class t_2 {
    public static native androidx.compose.ui.layout.g0_2 a(androidx.compose.foundation.layout.Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.j_2 composer);
}
