package androidx.lifecycle.compose;

public abstract class a_2 {
    public static native <T> androidx.compose.runtime.State<T> a(kotlinx.coroutines.flow.Flow<? extends T> flow, T initial, androidx.compose.runtime.j_2 composer, int changed);
}
