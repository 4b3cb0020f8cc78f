package androidx.room;

import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Shadows the real RoomDatabase for the compilers: the members the hand-kept DiaryDatabase_Impl uses, in its shapes. */
public abstract class RoomDatabase extends z_2 {
    protected volatile SupportSQLiteDatabase mDatabase;
    protected List mCallbacks;

    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract void clearAllTables();

    /**
     * A bodiless native here, so calling it throws UnsatisfiedLinkError; Room's own method returns
     * the open helper.
     */
    public native SupportSQLiteOpenHelper getOpenHelper();

    public native void assertNotMainThread();

    protected native void internalInitInvalidationTracker(SupportSQLiteDatabase db);

    public native Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

    public native List<Object> getAutoMigrations(Map<Class<Object>, Object> classMap);

    public native Set<Class<Object>> getRequiredAutoMigrationSpecs();
}
