package androidx.compose.foundation.layout;

public abstract class t0_2 {
    public static native androidx.compose.ui.layout.g0_2 a(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment, androidx.compose.runtime.j_2 composer);
}
