package y0;

public abstract class f_2 {
    public static native float d(long size);
    public static native float b(long size);
}
