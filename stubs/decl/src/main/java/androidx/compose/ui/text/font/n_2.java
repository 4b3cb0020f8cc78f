package androidx.compose.ui.text.font;

public abstract class n_2 {
    public static androidx.compose.ui.text.font.FontWeight d, e, f;
}
