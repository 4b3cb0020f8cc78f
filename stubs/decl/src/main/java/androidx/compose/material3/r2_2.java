package androidx.compose.material3;

public abstract class r2_2 {
    public static androidx.compose.runtime.ProvidableCompositionLocal a;
}
