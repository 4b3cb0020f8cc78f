package androidx.compose.runtime;

public abstract class v_2 {
    public static native kotlinx.coroutines.internal.d_2 m(kotlin.coroutines.CoroutineContext context, j_2 composer);
    public static native w2_2 i(kotlinx.coroutines.flow.Flow flow, Object initial, kotlin.coroutines.CoroutineContext context, j_2 composer, int changed, int defaults);
    public static native int v(int flags);
    public static native void e(Object key, v6.e_2 block, j_2 composer);
}
