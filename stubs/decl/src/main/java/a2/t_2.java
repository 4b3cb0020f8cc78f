package a2;

public abstract class t_2 {
    public static androidx.compose.ui.f_2 d, h, j, k;
    public static androidx.compose.ui.e_2 n;
    public static androidx.compose.ui.Alignment.Horizontal o;
    public static androidx.compose.ui.e_2 m;
    public static androidx.compose.ui.f_2 f;
    public static androidx.compose.ui.layout.ContentScale Y;
    public static androidx.compose.ui.d_2 p;
}
