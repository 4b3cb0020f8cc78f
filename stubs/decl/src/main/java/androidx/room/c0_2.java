package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class c0_2 extends SupportSQLiteOpenHelper.Callback {
    public c0_2(DatabaseConfiguration config, a0_2 delegate) {
        super(1);
    }

    public native void onCreate(SupportSQLiteDatabase db);

    public native void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion);
}
