package androidx.compose.runtime.internal;

public class b_2 {
    public b_2(int key, Object block, boolean tracked) {}

    public native Object invoke(Object a, Object b, Object c);
}
