package androidx.compose.foundation.layout;

public abstract class v0_2 implements u0_2 {
    public static v0_2 a;
}
