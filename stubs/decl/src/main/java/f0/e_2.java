package f0;

public abstract class e_2 {
    public static native java.util.List U(Object[] items);
    public static native int A(java.util.List list);
    public static native void n0();
    public static androidx.compose.ui.graphics.vector.e_2 i;
    public static androidx.compose.ui.graphics.vector.e_2 l;
    public static native androidx.compose.ui.graphics.vector.e_2 F();
}
