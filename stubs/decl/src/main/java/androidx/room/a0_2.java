package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class a0_2 {
    public a0_2(int version) {
    }

    public abstract void createAllTables(SupportSQLiteDatabase db);

    public abstract void dropAllTables(SupportSQLiteDatabase db);

    public abstract void onCreate(SupportSQLiteDatabase db);

    public abstract void onOpen(SupportSQLiteDatabase db);

    public abstract void onPreMigrate(SupportSQLiteDatabase db);

    public abstract void onPostMigrate(SupportSQLiteDatabase db);

    public abstract b0_2 onValidateSchema(SupportSQLiteDatabase db);
}
