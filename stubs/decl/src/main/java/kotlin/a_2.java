package kotlin;

public abstract class a_2 {
    public static native m6.b_2 c(v6.a_2 initializer);
}
