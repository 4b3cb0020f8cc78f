package androidx.compose.foundation.pager;

public abstract class y_2 {
    public static native w_2 a(v6.a_2 pageCount, androidx.compose.runtime.j_2 composer);
}
