package androidx.compose.material3;

public abstract class l1_2 {
    public static native void b(androidx.compose.ui.m_2 modifier, Object topBar, Object bottomBar, Object snackbarHost, Object fab, int fabPosition, long containerColor, long contentColor, Object insets, Object content, androidx.compose.runtime.j_2 composer, int changed, int defaults);
}
