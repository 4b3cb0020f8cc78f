package w;

import android.database.Cursor;

public abstract class f_2 {
    public static native Cursor s0(androidx.room.z_2 db, androidx.room.d0_2 query);
    public static native long q(float x, float y);
    public static native androidx.compose.runtime.internal.ComposableLambda A(androidx.compose.runtime.j_2 composer, int key, Object block);
    public static native void n(Object model, String description, androidx.compose.ui.m_2 modifier, androidx.compose.ui.layout.ContentScale scale, androidx.compose.runtime.j_2 composer, int changed);
    public static native androidx.compose.ui.graphics.vector.ImageVector N();
    public static androidx.compose.ui.graphics.vector.e_2 o;
    public static native androidx.compose.ui.graphics.vector.e_2 S();
}
