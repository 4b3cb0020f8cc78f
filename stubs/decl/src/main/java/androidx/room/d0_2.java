package androidx.room;

public final class d0_2 {
    public static native d0_2 p(int argumentCount, String sql);

    public native void v();

    public native void P(int index, long value);
}
