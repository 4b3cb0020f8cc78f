package androidx.room;

import sqlitedb.SqlDatabase;

public abstract class a0_2 {
    public a0_2(int version) {
    }

    public abstract void createAllTables(SqlDatabase db);

    public abstract void dropAllTables(SqlDatabase db);

    public abstract void onCreate(SqlDatabase db);

    public abstract void onOpen(SqlDatabase db);

    public abstract void onPreMigrate(SqlDatabase db);

    public abstract void onPostMigrate(SqlDatabase db);

    public abstract b0_2 onValidateSchema(SqlDatabase db);
}
