package androidx.compose.material3;

public abstract class m0_2 {
    public static native void b(androidx.compose.ui.graphics.vector.e_2 icon, String description, androidx.compose.ui.m_2 modifier, long tint, androidx.compose.runtime.j_2 composer, int changed, int defaults);
}
