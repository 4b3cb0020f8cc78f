package androidx.compose.ui.graphics.vector;

public final class e_2 {
}
