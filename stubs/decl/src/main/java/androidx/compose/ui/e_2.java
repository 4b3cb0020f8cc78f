package androidx.compose.ui;

public interface e_2 extends androidx.compose.ui.Alignment.Vertical {
}
