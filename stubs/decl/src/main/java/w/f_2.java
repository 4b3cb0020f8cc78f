package w;

public abstract class f_2 {
    public static native long q(float x, float y);
    public static native androidx.compose.runtime.internal.ComposableLambda A(androidx.compose.runtime.j_2 composer, int key, Object block);
}
