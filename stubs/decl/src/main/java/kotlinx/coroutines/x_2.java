package kotlinx.coroutines;

public abstract class x_2 {
    public static native void v();
    public static native void K(androidx.compose.runtime.j_2 composer, Object value, v6.e_2 block);
}
