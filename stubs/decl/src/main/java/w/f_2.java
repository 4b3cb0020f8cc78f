package w;

import android.database.Cursor;

public final class f_2 {
    public static native Cursor s0(androidx.room.z_2 db, androidx.room.d0_2 query);
}
