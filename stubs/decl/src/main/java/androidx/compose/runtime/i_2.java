package androidx.compose.runtime;

public abstract class i_2 {
    public static androidx.compose.foundation.lazy.layout.b_2 a;
}
