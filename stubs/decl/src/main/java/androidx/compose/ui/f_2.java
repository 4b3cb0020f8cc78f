package androidx.compose.ui;

public interface f_2 extends androidx.compose.ui.Alignment {
}
