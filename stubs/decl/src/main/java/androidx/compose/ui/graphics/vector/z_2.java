package androidx.compose.ui.graphics.vector;

public abstract class z_2 {
    public static kotlin.collections.EmptyList a;
}
