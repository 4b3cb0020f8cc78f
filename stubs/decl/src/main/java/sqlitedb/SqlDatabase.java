package sqlitedb;

import android.database.Cursor;

public interface SqlDatabase {
    void execSql(String sql);

    Cursor query(String sql);

    boolean inTransaction();
}
