package c2;

public abstract class f_2 {
    public static native int a(android.content.Context context, String permission);
}
