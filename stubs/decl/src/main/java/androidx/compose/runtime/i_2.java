package androidx.compose.runtime;

public abstract class i_2 {
    public static Object a;
}
