package androidx.compose.ui.platform;

public abstract class o1_2 {
    public static int a;
}
