package androidx.compose.material3;

public final class q2_2 {
    public androidx.compose.ui.text.TextStyle e, k;
}
