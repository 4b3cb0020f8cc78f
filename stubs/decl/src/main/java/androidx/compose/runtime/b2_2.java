package androidx.compose.runtime;

public final class b2_2 {
    public b2_2(j_2 composer) {}
}
