package androidx.sqlite.db.framework;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class e_2 implements SupportSQLiteOpenHelper {
    public e_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
    }

    public native String getDatabaseName();

    public native void setWriteAheadLoggingEnabled(boolean enabled);

    public native SupportSQLiteDatabase getWritableDatabase();

    public native SupportSQLiteDatabase getReadableDatabase();

    public native void close();
}
