package androidx.compose.foundation.layout;

public interface u0_2 {
    /**
     * This stub always returns null, whereas a Compose scope function returning a Modifier gives a
     * non-null Modifier.
     */
    static androidx.compose.ui.m_2 a(u0_2 scope, androidx.compose.ui.m_2 modifier) {
        return null;
    }
}
