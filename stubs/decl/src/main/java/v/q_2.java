package v;

import android.database.Cursor;

public abstract class q_2 {
    public static native int w(Cursor cursor, String name);
    public static native float p(float value, float min, float max);
}
