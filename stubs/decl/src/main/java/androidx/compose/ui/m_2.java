package androidx.compose.ui;

public interface m_2 extends androidx.compose.ui.Modifier {
}
