package androidx.compose.ui.node;

public abstract class f_2 {
    public static v6.a_2 b;
    public static v6.e_2 d, e, f;
}
