package androidx.compose.runtime;

public abstract class t1_2 {
    public Object d;
}
