package androidx.room;

import java.util.List;
import java.util.Map;
import java.util.Set;

import sqlitedb.SqlDatabase;
import sqlitedb.SqlOpenHelper;

/** Shadows the real RoomDatabase for the compilers: the members the hand-kept DiaryDatabase_Impl uses, in its shapes. */
public abstract class RoomDatabase extends z_2 {
    protected volatile SqlDatabase mDatabase;
    protected List mCallbacks;

    public abstract SqlOpenHelper createOpenHelper(DatabaseConfiguration config);

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract void clearAllTables();

    public native SqlOpenHelper getOpenHelper();

    public native void assertNotMainThread();

    protected native void internalInitInvalidationTracker(SqlDatabase db);

    public native Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

    public native List<Object> getAutoMigrations(Map<Class<Object>, Object> classMap);

    public native Set<Class<Object>> getRequiredAutoMigrationSpecs();
}
