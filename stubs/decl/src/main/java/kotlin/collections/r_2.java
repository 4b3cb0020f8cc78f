package kotlin.collections;

public abstract class r_2 {
    public static native boolean E0(Iterable items, Object item);
}
