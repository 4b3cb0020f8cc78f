package androidx.sqlite.db.framework;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import sqlitedb.SqlDatabase;

public class e_2 implements sqlitedb.SqlOpenHelper {
    public e_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
    }

    public native SqlDatabase c();
}
