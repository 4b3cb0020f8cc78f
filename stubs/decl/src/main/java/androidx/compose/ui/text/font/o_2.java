package androidx.compose.ui.text.font;

public abstract class o_2 {
}
