package androidx.compose.ui.node;

public abstract class g_2 {
    public static Object W;
}
