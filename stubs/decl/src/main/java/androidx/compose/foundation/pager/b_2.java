package androidx.compose.foundation.pager;

public abstract class b_2 {
    public static native void a(v_2 state, androidx.compose.ui.m_2 modifier, Object contentPadding, Object pageSize, int beyondBoundsPageCount, float pageSpacing, Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, boolean reverseLayout, Object key, Object pageNestedScrollConnection, Object pageContent, androidx.compose.runtime.j_2 composer, int changed, int changed1, int defaults);
}
