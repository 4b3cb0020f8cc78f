package z0;

public abstract class f_2 {
    public native long b();
    public static native void B(f_2 scope, long color, long start, long end, float width, int cap, int defaults);
}
