package mapped;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * Helpers for the shrunk shapes of the data layer that are no plain real member: Room calls whose
 * shrunk form dropped or swapped an argument, and the stdlib checks with their arguments swapped.
 */
public final class Data {
    /** The diary database's identity hash, the one its createAllTables writes. */
    static final String DIARY_HASH = "beb13e78f4621b15ba40031a052ae590";

    private Data() {
    }

    public static RoomOpenHelper openHelper(DatabaseConfiguration config, RoomOpenHelper.Delegate delegate) {
        return new RoomOpenHelper(config, delegate, DIARY_HASH, DIARY_HASH);
    }

    public static RoomOpenHelper.ValidationResult validationResult(String expectedFoundMsg, boolean isValid) {
        return new RoomOpenHelper.ValidationResult(isValid, expectedFoundMsg);
    }

    /** The shrunk schema dropped the table name; the app's one table is diary_entries. */
    public static TableInfo tableInfo(Map columns, Set foreignKeys, Set indices) {
        return new TableInfo("diary_entries", columns, foreignKeys, indices);
    }

    public static RoomSQLiteQuery acquire(int argumentCount, String sql) {
        return RoomSQLiteQuery.acquire(sql, argumentCount);
    }

    /**
     * The callable always runs in a transaction here, where Room's CoroutinesRoom.execute takes
     * that flag from its caller.
     */
    public static Object execute(RoomDatabase db, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    /**
     * The callable always runs outside a transaction here, whatever the caller would have chosen.
     */
    public static Object execute(RoomDatabase db, CancellationSignal signal, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(db, false, signal, callable, continuation);
    }

    public static Flow createFlow(RoomDatabase db, String[] tables, Callable callable) {
        return CoroutinesRoom.createFlow(db, false, tables, callable);
    }

    /**
     * The copy flag is always false and no cancellation signal is passed, so Room hands back the
     * cursor as it comes.
     */
    public static Cursor query(RoomDatabase db, RoomSQLiteQuery query) {
        return DBUtil.query(db, query, false, null);
    }

    /** A registered database callback; the diary database registers none. */
    public static void callback(Object callback) {
    }

    public static ListBuilder build(ListBuilder builder) {
        return (ListBuilder) builder.build();
    }

    public static void checkNotNullParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
