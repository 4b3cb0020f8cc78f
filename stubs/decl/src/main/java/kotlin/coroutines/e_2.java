package kotlin.coroutines;

public abstract class e_2 {
    public static native boolean a(Object a, Object b);
}
