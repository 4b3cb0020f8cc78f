package m0;

public abstract class f_2 {
    public static e_2 a;

    public static native e_2 a(float radius);
    public static native e_2 a(int percent);
}
