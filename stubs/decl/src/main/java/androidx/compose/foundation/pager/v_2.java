package androidx.compose.foundation.pager;

public abstract class v_2 {
    public native int j();
    public native float k();
}
