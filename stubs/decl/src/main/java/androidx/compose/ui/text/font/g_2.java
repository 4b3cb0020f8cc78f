package androidx.compose.ui.text.font;

public abstract class g_2 {
    public static o_2 c;
}
