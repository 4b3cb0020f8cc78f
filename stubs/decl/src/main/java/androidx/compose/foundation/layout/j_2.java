package androidx.compose.foundation.layout;

public abstract class j_2 {
    public static d_2 a;
    public static androidx.compose.foundation.layout.Arrangement.Vertical c;

    public static native h_2 g(float space);
    public static f_2 g;
}
