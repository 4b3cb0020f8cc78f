package v;

import android.database.Cursor;

public final class q_2 {
    public static native int w(Cursor cursor, String name);
}
