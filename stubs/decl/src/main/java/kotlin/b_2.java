package kotlin;

public final class b_2 {
    public static native Object a(Throwable exception);
}
