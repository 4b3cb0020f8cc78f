package com.calteria.watermarkcamera.data.diary;

import android.content.Context;
import android.database.Cursor;

import androidx.compose.runtime.snapshots.z_2;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.a0_2;
import androidx.room.b0_2;
import androidx.room.c0_2;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import schema.ForeignKeySequence;
import schema.TableColumn;
import schema.TableForeignKey;
import schema.TableIndex;
import schema.TableSchema;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.collections.builders.ListBuilder;
import kotlin.collections.builders.MapBuilder;
import kotlin.collections.builders.SetBuilder;
import kotlin.collections.m_2;
import kotlin.collections.r_2;
import kotlin.collections.v_2;
import kotlin.text.h_2;

public final class DiaryDatabase_Impl extends DiaryDatabase {

    /**
     * Cached DAO, null until the first diaryDao call; volatile so the unlocked fast path in
     * diaryDao sees an instance fully published by another thread.
     */
    private volatile DiaryDao _diaryDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The anonymous a0_2 holds every schema hook, so a change to the DiaryEntity table must be
        // made consistently in createAllTables, dropAllTables and the expected schema in
        // onValidateSchema.
        c0_2 _openCallback = new c0_2(
                config,
                new a0_2(1) {
                    @Override
                    public void createAllTables(SupportSQLiteDatabase db) {
                        // IF NOT EXISTS makes a repeat call harmless; originalUri is the only
                        // nullable column, which matches the false notNull flag given to it in
                        // onValidateSchema.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `diary_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uri` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `templateId` TEXT NOT NULL, `mood` TEXT NOT NULL, `placeText` TEXT NOT NULL, `customText` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `originalUri` TEXT)");
                        // room_master_table keeps the schema's identity hash in a single row, and
                        // INSERT OR REPLACE on the fixed id overwrites that row instead of adding
                        // another.
                        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'beb13e78f4621b15ba40031a052ae590')");
                    }

                    @Override
                    public void dropAllTables(SupportSQLiteDatabase db) {
                        // Only diary_entries is dropped; room_master_table is left in place.
                        db.execSQL("DROP TABLE IF EXISTS `diary_entries`");
                        List callbacks = DiaryDatabase_Impl.this.mCallbacks;
                        if (callbacks != null) {
                            Iterator iterator = callbacks.iterator();
                            if (iterator.hasNext()) {
                                androidx.activity.b_2.y(iterator.next());
                                throw null;
                            }
                        }
                    }

                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        List callbacks = DiaryDatabase_Impl.this.mCallbacks;
                        if (callbacks != null) {
                            Iterator iterator = callbacks.iterator();
                            if (iterator.hasNext()) {
                                androidx.activity.b_2.y(iterator.next());
                                throw null;
                            }
                        }
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase db) {
                        // The opened database is stored on the instance before the invalidation
                        // tracker is initialised with it, so the tracker is set up against the
                        // same handle that later queries use.
                        DiaryDatabase_Impl.this.mDatabase = db;
                        DiaryDatabase_Impl.this.internalInitInvalidationTracker(db);
                        List callbacks = DiaryDatabase_Impl.this.mCallbacks;
                        if (callbacks != null) {
                            Iterator iterator = callbacks.iterator();
                            if (iterator.hasNext()) {
                                androidx.activity.b_2.y(iterator.next());
                                throw null;
                            }
                        }
                    }

                    @Override
                    public void onPreMigrate(SupportSQLiteDatabase db) {
                        kotlin.coroutines.e_2.f("db", db);
                        // Every trigger name is read into a list first, so the sqlite_master
                        // cursor is fully consumed before any DROP TRIGGER statement changes the
                        // schema.
                        ListBuilder triggers = new ListBuilder();
                        Cursor cursor = db.query(
                                "SELECT name FROM sqlite_master WHERE type = 'trigger'");
                        try {
                            while (cursor.moveToNext()) {
                                triggers.add(cursor.getString(0));
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                kotlin.coroutines.e_2.g(cursor, th);
                            }
                        }
                        kotlin.coroutines.e_2.g(cursor, null);
                        z_2 iterator = (z_2) triggers.r().listIterator(0);
                        while (iterator.hasNext()) {
                            String name = (String) iterator.next();
                            kotlin.coroutines.e_2.e("triggerName", name);
                            // Only triggers whose names pass the h_2.y test against the
                            // room_fts_content_sync_ prefix are dropped; every other trigger is
                            // left in place.
                            if (h_2.y(name, "room_fts_content_sync_", false)) {
                                db.execSQL("DROP TRIGGER IF EXISTS ".concat(name));
                            }
                        }
                    }

                    @Override
                    public void onPostMigrate(SupportSQLiteDatabase db) {
                    }

                    @Override
                    public b0_2 onValidateSchema(SupportSQLiteDatabase db) {
                        // Expected layout of diary_entries; the fourth TableColumn argument is the
                        // primary-key position in SQLite's table_info style, 1 for id and 0 for
                        // every column outside the key.
                        HashMap columns = new HashMap(9);
                        columns.put("id", new TableColumn("id", "INTEGER", true, 1, null, 1));
                        columns.put("uri", new TableColumn("uri", "TEXT", true, 0, null, 1));
                        columns.put("createdAt", new TableColumn("createdAt", "INTEGER", true, 0, null, 1));
                        columns.put("templateId", new TableColumn("templateId", "TEXT", true, 0, null, 1));
                        columns.put("mood", new TableColumn("mood", "TEXT", true, 0, null, 1));
                        columns.put("placeText", new TableColumn("placeText", "TEXT", true, 0, null, 1));
                        columns.put("customText", new TableColumn("customText", "TEXT", true, 0, null, 1));
                        columns.put("favorite", new TableColumn("favorite", "INTEGER", true, 0, null, 1));
                        columns.put("originalUri", new TableColumn("originalUri", "TEXT", false, 0, null, 1));
                        // Both empty sets mean the expected table has no foreign keys and no
                        // created indices, so any found key or CREATE INDEX index makes the
                        // comparison fail.
                        TableSchema expected =
                                new TableSchema(columns, new HashSet(0), new HashSet(0));
                        kotlin.coroutines.e_2.f("database", db);

                        // Columns
                        Cursor cursor = db.query("PRAGMA table_info(`diary_entries`)");
                        Map existingColumns;
                        try {
                            // A table_info result with no columns falls back to v_2.s0() instead
                            // of looking up column indexes that would not exist.
                            if (cursor.getColumnCount() <= 0) {
                                existingColumns = v_2.s0();
                            } else {
                                // Column positions are looked up by name once, so the loop does
                                // not depend on the order in which SQLite returns the table_info
                                // columns.
                                int nameIndex = cursor.getColumnIndex("name");
                                int typeIndex = cursor.getColumnIndex("type");
                                int notNullIndex = cursor.getColumnIndex("notnull");
                                int pkIndex = cursor.getColumnIndex("pk");
                                int defaultValueIndex = cursor.getColumnIndex("dflt_value");
                                MapBuilder columnBuilder = new MapBuilder();
                                while (cursor.moveToNext()) {
                                    String name = cursor.getString(nameIndex);
                                    String type = cursor.getString(typeIndex);
                                    // SQLite reports notnull as 0 or 1 and pk as the column's
                                    // 1-based position in the primary key, so id yields true and
                                    // 1, matching the expected entry.
                                    boolean notNull = cursor.getInt(notNullIndex) != 0;
                                    int primaryKeyPosition = cursor.getInt(pkIndex);
                                    String defaultValue = cursor.getString(defaultValueIndex);
                                    kotlin.coroutines.e_2.e("name", name);
                                    kotlin.coroutines.e_2.e("type", type);
                                    // Rows are keyed by column name, so the found map can be
                                    // compared with the expected map without regard to column
                                    // order.
                                    columnBuilder.put(name, new TableColumn(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                                }
                                existingColumns = columnBuilder.l();
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                kotlin.coroutines.e_2.g(cursor, th);
                            }
                        }
                        kotlin.coroutines.e_2.g(cursor, null);

                        // Foreign keys
                        Cursor foreignKeyCursor = db.query("PRAGMA foreign_key_list(`diary_entries`)");
                        // Filled in two passes over the same cursor: the first collects every
                        // column pair of every key, the second emits one TableForeignKey for each
                        // key.
                        Set foreignKeys;
                        try {
                            int idIndex = foreignKeyCursor.getColumnIndex("id");
                            int seqIndex = foreignKeyCursor.getColumnIndex("seq");
                            int tableIndex = foreignKeyCursor.getColumnIndex("table");
                            int onDeleteIndex = foreignKeyCursor.getColumnIndex("on_delete");
                            int onUpdateIndex = foreignKeyCursor.getColumnIndex("on_update");
                            // These repeat the id and seq lookups above; the first pass reads
                            // through this pair and the second pass through idIndex and seqIndex.
                            int sequenceIdIndex = foreignKeyCursor.getColumnIndex("id");
                            int sequenceSeqIndex = foreignKeyCursor.getColumnIndex("seq");
                            int fromIndex = foreignKeyCursor.getColumnIndex("from");
                            int toIndex = foreignKeyCursor.getColumnIndex("to");
                            ListBuilder sequenceBuilder = new ListBuilder();
                            // Each foreign_key_list row is one column pair; a key spanning two
                            // columns appears as two rows that share an id, with seq 0 and seq 1.
                            while (foreignKeyCursor.moveToNext()) {
                                int id = foreignKeyCursor.getInt(sequenceIdIndex);
                                int sequence = foreignKeyCursor.getInt(sequenceSeqIndex);
                                String from = foreignKeyCursor.getString(fromIndex);
                                kotlin.coroutines.e_2.e("cursor.getString(fromColumnIndex)", from);
                                String to = foreignKeyCursor.getString(toIndex);
                                kotlin.coroutines.e_2.e("cursor.getString(toColumnIndex)", to);
                                sequenceBuilder.add(new ForeignKeySequence(id, sequence, from, to));
                            }
                            ListBuilder sequences = sequenceBuilder.r();
                            kotlin.coroutines.e_2.f("<this>", sequences);
                            Iterable sortedSequences;
                            // Lists of zero or one element skip sorting; longer lists are copied
                            // into a Comparable array and sorted, which relies on
                            // ForeignKeySequence's natural ordering.
                            if (sequences.c() <= 1) {
                                sortedSequences = r_2.Y0(sequences);
                            } else {
                                Object[] sequenceArray = sequences.toArray(new Comparable[0]);
                                if (sequenceArray.length > 1) {
                                    Arrays.sort(sequenceArray);
                                }
                                sortedSequences = m_2.K0(sequenceArray);
                            }
                            // Rewinds to just before the first row so the second pass reads the
                            // same foreign key rows again from the start.
                            foreignKeyCursor.moveToPosition(-1);
                            SetBuilder foreignKeyBuilder = new SetBuilder();
                            while (foreignKeyCursor.moveToNext()) {
                                // Only a key's seq 0 row starts a key, so a composite key yields
                                // one TableForeignKey instead of one for each column.
                                if (foreignKeyCursor.getInt(seqIndex) == 0) {
                                    int id = foreignKeyCursor.getInt(idIndex);
                                    List fromColumns = new ArrayList();
                                    List toColumns = new ArrayList();
                                    List matchingSequences = new ArrayList();
                                    // Gathers every sorted column pair with this key's id; for id
                                    // 0 with rows a->x at seq 0 and b->y at seq 1, both pairs are
                                    // added, so the key gets from [a, b] and to [x, y] in the
                                    // sorted list's order.
                                    Iterator sequenceIterator = sortedSequences.iterator();
                                    while (sequenceIterator.hasNext()) {
                                        Object next = sequenceIterator.next();
                                        if (((ForeignKeySequence) next).id == id) {
                                            matchingSequences.add(next);
                                        }
                                    }
                                    Iterator matchIterator = matchingSequences.iterator();
                                    while (matchIterator.hasNext()) {
                                        ForeignKeySequence match = (ForeignKeySequence) matchIterator.next();
                                        fromColumns.add(match.from);
                                        toColumns.add(match.to);
                                    }
                                    String table = foreignKeyCursor.getString(tableIndex);
                                    kotlin.coroutines.e_2.e("cursor.getString(tableColumnIndex)", table);
                                    String onDelete = foreignKeyCursor.getString(onDeleteIndex);
                                    kotlin.coroutines.e_2.e("cursor.getString(onDeleteColumnIndex)", onDelete);
                                    String onUpdate = foreignKeyCursor.getString(onUpdateIndex);
                                    kotlin.coroutines.e_2.e("cursor.getString(onUpdateColumnIndex)", onUpdate);
                                    // Table name and on_delete and on_update actions come from the
                                    // seq 0 row, which applies to the whole key.
                                    foreignKeyBuilder.add(
                                            new TableForeignKey(table, onDelete, onUpdate, fromColumns, toColumns));
                                }
                            }
                            foreignKeys = foreignKeyBuilder.d();
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                kotlin.coroutines.e_2.g(foreignKeyCursor, th);
                            }
                        }
                        kotlin.coroutines.e_2.g(foreignKeyCursor, null);

                        // Indices; stays null when the index info cannot be read
                        Cursor indexCursor = db.query("PRAGMA index_list(`diary_entries`)");
                        // Stays null if index_list lacks a needed column or any created index
                        // cannot be described through index_xinfo.
                        Set indices = null;
                        try {
                            int nameIndex = indexCursor.getColumnIndex("name");
                            int originIndex = indexCursor.getColumnIndex("origin");
                            int uniqueIndex = indexCursor.getColumnIndex("unique");
                            if (nameIndex != -1 && originIndex != -1 && uniqueIndex != -1) {
                                SetBuilder indexBuilder = new SetBuilder();
                                boolean allIndicesRead = true;
                                while (indexCursor.moveToNext()) {
                                    // SQLite marks indices made by CREATE INDEX with origin c;
                                    // those made for UNIQUE constraints (u) or primary keys (pk)
                                    // are skipped and never compared.
                                    if (kotlin.coroutines.e_2.a(
                                            "c", indexCursor.getString(originIndex))) {
                                        String indexName = indexCursor.getString(nameIndex);
                                        boolean unique = indexCursor.getInt(uniqueIndex) == 1;
                                        kotlin.coroutines.e_2.e("name", indexName);
                                        Cursor infoCursor = db.query("PRAGMA index_xinfo(`" + indexName + "`)");
                                        TableIndex index = null;
                                        try {
                                            int seqnoIndex = infoCursor.getColumnIndex("seqno");
                                            int cidIndex = infoCursor.getColumnIndex("cid");
                                            int columnNameIndex = infoCursor.getColumnIndex("name");
                                            int descIndex = infoCursor.getColumnIndex("desc");
                                            // If index_xinfo lacks any needed column, index stays
                                            // null, which later aborts the whole index scan.
                                            if (seqnoIndex != -1 && cidIndex != -1 && columnNameIndex != -1 && descIndex != -1) {
                                                // TreeMaps keyed by seqno return columns in key
                                                // position order whatever the row order; rows seqno
                                                // 1 b and seqno 0 a give columns [a, b] and parallel
                                                // orders such as [ASC, DESC].
                                                TreeMap columnsMap = new TreeMap();
                                                TreeMap ordersMap = new TreeMap();
                                                while (infoCursor.moveToNext()) {
                                                    // index_xinfo reports a negative cid for entries
                                                    // that are not table columns, such as the rowid, so
                                                    // only real columns are kept.
                                                    if (infoCursor.getInt(cidIndex) >= 0) {
                                                        int seqno = infoCursor.getInt(seqnoIndex);
                                                        String columnName = infoCursor.getString(columnNameIndex);
                                                        // A positive desc flag means the column is sorted
                                                        // descending within the index; zero means ascending.
                                                        String order = infoCursor.getInt(descIndex) > 0 ? "DESC" : "ASC";
                                                        Integer position = Integer.valueOf(seqno);
                                                        kotlin.coroutines.e_2.e("columnName", columnName);
                                                        columnsMap.put(position, columnName);
                                                        ordersMap.put(position, order);
                                                    }
                                                }
                                                Collection columnNames = columnsMap.values();
                                                kotlin.coroutines.e_2.e("columnsMap.values", columnNames);
                                                List columnList = r_2.Y0(columnNames);
                                                Collection orders = ordersMap.values();
                                                kotlin.coroutines.e_2.e("ordersMap.values", orders);
                                                // Column names and sort orders are kept as two
                                                // parallel lists taken from maps with the same keys,
                                                // so position i in one list matches position i in
                                                // the other.
                                                index = new TableIndex(indexName, unique, columnList, r_2.Y0(orders));
                                            }
                                        } catch (Throwable th) {
                                            try {
                                                throw th;
                                            } finally {
                                                kotlin.coroutines.e_2.g(infoCursor, th);
                                            }
                                        }
                                        kotlin.coroutines.e_2.g(infoCursor, null);
                                        // A single undescribable index stops the loop and leaves
                                        // indices null, rather than returning a partial set that
                                        // could look like a valid match.
                                        if (index == null) {
                                            allIndicesRead = false;
                                            break;
                                        }
                                        indexBuilder.add(index);
                                    }
                                }
                                if (allIndicesRead) {
                                    indices = indexBuilder.d();
                                }
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                kotlin.coroutines.e_2.g(indexCursor, th);
                            }
                        }
                        kotlin.coroutines.e_2.g(indexCursor, null);

                        // Column map, foreign key set and index set from the live database are
                        // combined the same way as the expected schema so the two objects can be
                        // compared directly.
                        TableSchema found = new TableSchema(existingColumns, foreignKeys, indices);
                        // On a mismatch the result carries false and a message that names the
                        // table and entity class and prints both schemas for diagnosis.
                        if (!expected.equals(found)) {
                            return new b0_2("diary_entries(com.calteria.watermarkcamera.data.diary.DiaryEntity).\n Expected:\n" + expected + "\n Found:\n" + found, false);
                        }
                        // A match yields a b0_2 with no message and true.
                        return new b0_2(null, true);
                    }
                });
        // The helper receives the configured context and database name together with the callback
        // built above.
        Context context = config.context;
        kotlin.coroutines.e_2.f("context", context);
        String name = config.name;
        config.sqliteOpenHelperFactory.getClass();
        return new androidx.sqlite.db.framework.e_2(context, name, _openCallback, false, false);
    }

    @Override
    public void clearAllTables() {
        // Runs before any database work, so the call is checked before the writable database is
        // opened.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction; setTransactionSuccessful is reached only if the
            // DELETE did not throw, so a failure leaves the transaction uncommitted when
            // endTransaction runs.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `diary_entries`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so the space is compacted only when no
            // outer transaction is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Built with two empty maps and only diary_entries listed, so that table is the only one
        // whose changes this tracker reports.
        return new InvalidationTracker(
                this,
                new HashMap(0),
                new HashMap(0),
                "diary_entries"
        );
    }

    @Override
    public DiaryDao diaryDao() {
        DiaryDao diaryDao;
        // Fast path with no lock once the DAO exists; the null check is repeated inside the lock
        // because two threads can both see null here.
        if (_diaryDao != null) {
            return _diaryDao;
        }
        // Locking on the database instance means at most one DiaryDao_Impl is ever created for it,
        // and every caller receives that same object.
        synchronized (this) {
            if (_diaryDao == null) {
                _diaryDao = new DiaryDao_Impl(this);
            }
            // The instance is read into a local inside the lock, so the value returned is the one
            // this block saw.
            diaryDao = _diaryDao;
        }
        return diaryDao;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // DiaryDao is the only entry; its converter list comes from DiaryDao_Impl, and a new map
        // is built on each call.
        hashMap.put(DiaryDao.class, DiaryDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public List<Object> getAutoMigrations(Map<Class<Object>, Object> classMap) {
        // A new empty list is returned on each call, so no automatic migrations are registered and
        // classMap is ignored.
        return new ArrayList();
    }

    @Override
    public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        // A new empty set is returned on each call, meaning no automatic migration specs are
        // required.
        return new HashSet();
    }
}
