package t;

public abstract class e_2 {
    public static native androidx.compose.ui.graphics.vector.e_2 M();
    public static native int b0(float value);
}
