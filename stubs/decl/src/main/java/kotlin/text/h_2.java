package kotlin.text;

public final class h_2 {
    public static native boolean y(String text, String prefix, boolean ignoreCase);
    public static native boolean s(CharSequence text);
}
