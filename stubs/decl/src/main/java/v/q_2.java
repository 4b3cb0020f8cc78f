package v;

import android.database.Cursor;

public abstract class q_2 {
    public static native int w(Cursor cursor, String name);
    public static native float p(float value, float min, float max);
    public static native kotlinx.coroutines.Job K(kotlinx.coroutines.w_2 scope, kotlin.coroutines.CoroutineContext context, kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int defaults);
    public static native kotlinx.coroutines.Job K(kotlinx.coroutines.w_2 scope, kotlin.coroutines.CoroutineContext context, kotlinx.coroutines.CoroutineStart start, Object block, int defaults);
    public static native androidx.compose.ui.graphics.vector.e_2 y();
    public static native androidx.compose.ui.graphics.vector.e_2 E();
    public static native int q(int value, int min, int max);
}
