package coil.util;

/** Declaration for the compilers: Brush helpers (stubs/mapping/compose.txt). */
public class j_2 {
    public static native androidx.compose.ui.graphics.Brush W(java.util.List colors, long center, float radius, int mask);
    public static native androidx.compose.ui.graphics.Brush h0(java.util.List colors);
}
