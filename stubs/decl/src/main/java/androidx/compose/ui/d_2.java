package androidx.compose.ui;

public interface d_2 extends androidx.compose.ui.Alignment.Horizontal {
}
