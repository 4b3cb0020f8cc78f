package kotlin.coroutines;

import java.io.Closeable;

public abstract class e_2 {
    public static native void f(String name, Object value);

    public static native void e(String expression, Object value);

    public static native boolean a(Object first, Object second);

    public static native void g(Closeable closeable, Throwable cause);
    public static native void c(Object value);
}
