package m0;

public interface e_2 extends androidx.compose.ui.graphics.Shape {
}
