package kotlin.coroutines.intrinsics;

public abstract class a_2 {
    public static native androidx.compose.ui.graphics.vector.ImageVector z();
}
