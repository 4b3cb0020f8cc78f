package y0;

public abstract class c_2 {
    public static long b, c;
}
