package androidx.compose.ui.layout;

public interface g0_2 {
}
