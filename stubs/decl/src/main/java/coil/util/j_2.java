package coil.util;

public abstract class j_2 {
    public static native androidx.compose.ui.graphics.Brush W(java.util.List colors, long center, float radius, int mask);
    public static native androidx.compose.ui.graphics.Brush h0(java.util.List colors);
}
