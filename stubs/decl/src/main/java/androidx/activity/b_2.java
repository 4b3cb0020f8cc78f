package androidx.activity;

public final class b_2 {
    public static native void y(Object value);
}
