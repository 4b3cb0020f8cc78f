package androidx.activity.compose;

public abstract class i_2<I> {
    public native void Q(I input);
}
