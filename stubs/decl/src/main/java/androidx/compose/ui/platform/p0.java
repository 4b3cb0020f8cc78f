package androidx.compose.ui.platform;

public abstract class p0 {
    public static androidx.compose.runtime.ProvidableCompositionLocal<android.content.Context> b;
}
