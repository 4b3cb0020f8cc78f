/*
 * Carries out each DiaryDao operation on the diary_entries table through the shared handle __db.
 * Whole-entity writes go through three adapters built in the constructor, each binding an entity's
 * fields to the placeholders of its fixed SQL; setFavorite and updateAfterRebake instead acquire a
 * reusable prepared statement, bind their own arguments, run it and release it. Every write runs
 * inside a transaction that is marked successful only after the statement returns. The three reads
 * share one pattern: resolve the column indices, copy each row's nine columns into a DiaryEntity,
 * and close the cursor in a finally block.
 */
package com.calteria.watermarkcamera.data.diary;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.d0_2;
import androidx.room.d_2;
import androidx.room.f0_2;
import androidx.room.f_2;
import androidx.room.g_2;
import androidx.room.z_2;

import j3.h_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.c_2;

import v.q_2;

public final class DiaryDao_Impl implements DiaryDao {

    /**
     * Shared by every adapter, prepared statement and query callable below; all transactions and
     * cursors go through it.
     */
    private final z_2 __db;

    /**
     * Runs the INSERT OR REPLACE from its createQuery; used only by insert.
     */
    private final g_2 __insertionAdapterOfDiaryEntity;

    /**
     * Binds only the id into the DELETE; used only by delete.
     */
    private final f_2 __deletionAdapterOfDiaryEntity;

    /**
     * Binds all nine fields and then the id a second time for the WHERE clause; used only by
     * update.
     */
    private final f_2 __updateAdapterOfDiaryEntity;

    /**
     * Reusable statement for setFavorite; each acquire there is paired with a release in a finally
     * block.
     */
    private final f0_2 __preparedStmtOfSetFavorite;

    /**
     * Reusable statement for updateAfterRebake, acquired and released the same way as the
     * setFavorite one.
     */
    private final f0_2 __preparedStmtOfUpdateAfterRebake;

    /**
     * Empty because every DiaryEntity field is read and written directly as a long, a String or a
     * 0/1 number, with no converter class involved.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Builds the three entity adapters and two prepared statements once, each tied to __db and
     * carrying its own fixed SQL text.
     */
    public DiaryDao_Impl(final z_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfDiaryEntity = new g_2(__db) {
            public void bind(h_2 statement, DiaryEntity entity) {
                // Positions 1 to 9 follow the column order of the INSERT in createQuery: id, uri,
                // createdAt, templateId, mood, placeText, customText, favorite, originalUri.
                statement.P(1, entity.getId());
                // Each nullable text field is checked first and a null takes its own call, so null
                // is never passed to the call used for present values.
                if (entity.getUri() == null) {
                    statement.x(2);
                } else {
                    statement.n(2, entity.getUri());
                }
                statement.P(3, entity.getCreatedAt());
                if (entity.getTemplateId() == null) {
                    statement.x(4);
                } else {
                    statement.n(4, entity.getTemplateId());
                }
                if (entity.getMood() == null) {
                    statement.x(5);
                } else {
                    statement.n(5, entity.getMood());
                }
                if (entity.getPlaceText() == null) {
                    statement.x(6);
                } else {
                    statement.n(6, entity.getPlaceText());
                }
                if (entity.getCustomText() == null) {
                    statement.x(7);
                } else {
                    statement.n(7, entity.getCustomText());
                }
                // The boolean is stored as a number: true binds 1, false binds 0.
                statement.P(8, entity.getFavorite() ? 1 : 0);
                if (entity.getOriginalUri() == null) {
                    statement.x(9);
                } else {
                    statement.n(9, entity.getOriginalUri());
                }
            }

            // Bridge for callers holding the entity as Object; anything other than a DiaryEntity
            // fails the cast with ClassCastException.
            @Override
            public void bind(h_2 statement, Object entity) {
                bind(statement, (DiaryEntity) entity);
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 never stores a
                // literal 0 id, while id 7 is written as 7; OR REPLACE settles a uniqueness
                // conflict by deleting the clashing row and inserting this one instead of failing.
                return "INSERT OR REPLACE INTO `diary_entries` (`id`,`uri`,`createdAt`,`templateId`,`mood`,`placeText`,`customText`,`favorite`,`originalUri`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }
        };
        this.__deletionAdapterOfDiaryEntity = new f_2(__db) {
            public void bind(h_2 statement, DiaryEntity entity) {
                // Only the id matters for deletion; no other field of the passed entity is read,
                // and an id with no matching row deletes nothing.
                statement.P(1, entity.getId());
            }

            @Override
            public void bind(h_2 statement, Object entity) {
                bind(statement, (DiaryEntity) entity);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `diary_entries` WHERE `id` = ?";
            }
        };
        this.__updateAdapterOfDiaryEntity = new f_2(__db) {
            public void bind(h_2 statement, DiaryEntity entity) {
                // Positions 1 to 9 mirror the insert binding, so both adapters must change
                // together if a column is added or reordered.
                statement.P(1, entity.getId());
                if (entity.getUri() == null) {
                    statement.x(2);
                } else {
                    statement.n(2, entity.getUri());
                }
                statement.P(3, entity.getCreatedAt());
                if (entity.getTemplateId() == null) {
                    statement.x(4);
                } else {
                    statement.n(4, entity.getTemplateId());
                }
                if (entity.getMood() == null) {
                    statement.x(5);
                } else {
                    statement.n(5, entity.getMood());
                }
                if (entity.getPlaceText() == null) {
                    statement.x(6);
                } else {
                    statement.n(6, entity.getPlaceText());
                }
                if (entity.getCustomText() == null) {
                    statement.x(7);
                } else {
                    statement.n(7, entity.getCustomText());
                }
                statement.P(8, entity.getFavorite() ? 1 : 0);
                if (entity.getOriginalUri() == null) {
                    statement.x(9);
                } else {
                    statement.n(9, entity.getOriginalUri());
                }
                // Position 10 is the WHERE id: the row is found by the entity's own id, and
                // position 1 rewrites id to that same value; an id with no row updates nothing.
                statement.P(10, entity.getId());
            }

            @Override
            public void bind(h_2 statement, Object entity) {
                bind(statement, (DiaryEntity) entity);
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail this statement and back out its own
                // changes rather than replacing or ignoring rows.
                return "UPDATE OR ABORT `diary_entries` SET `id` = ?,`uri` = ?,`createdAt` = ?,`templateId` = ?,`mood` = ?,`placeText` = ?,`customText` = ?,`favorite` = ?,`originalUri` = ? WHERE `id` = ?";
            }
        };
        // No entity binding here: setFavorite binds the two placeholders itself right after
        // acquire.
        this.__preparedStmtOfSetFavorite = new f0_2(__db) {
            @Override
            public String createQuery() {
                return "UPDATE diary_entries SET favorite = ? WHERE id = ?";
            }
        };
        // Six placeholders, five text columns in SET order and then the id; createdAt, favorite,
        // originalUri and id itself keep their stored values.
        this.__preparedStmtOfUpdateAfterRebake = new f0_2(__db) {
            @Override
            public String createQuery() {
                return "UPDATE diary_entries SET uri = ?, templateId = ?, mood = ?, placeText = ?, customText = ? WHERE id = ?";
            }
        };
    }

    /**
     * Returns whatever d_2.c gives back for this Callable and $completion; the Callable's own
     * result is the Long from insertAndReturnId.
     */
    @Override
    public Object insert(final DiaryEntity entry, final c_2 $completion) {
        return d_2.c(this.__db, new Callable<Long>() {
            @Override
            public Long call() {
                // setTransactionSuccessful is reached only if the insert returns, so an exception
                // skips it, while endTransaction in finally runs either way.
                __db.beginTransaction();
                try {
                    final Long _result = __insertionAdapterOfDiaryEntity.insertAndReturnId(entry);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final DiaryEntity entry, final c_2 $completion) {
        // Same transaction shape as insert, but the Callable returns the constant m6.d_2.a rather
        // than an id.
        return d_2.c(this.__db, new Callable<m6.d_2>() {
            @Override
            public m6.d_2 call() {
                __db.beginTransaction();
                try {
                    // handle applies the update adapter's binding and UPDATE OR ABORT to this one
                    // entity.
                    __updateAdapterOfDiaryEntity.handle(entry);
                    __db.setTransactionSuccessful();
                    return m6.d_2.a;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object delete(final DiaryEntity entry, final c_2 $completion) {
        // Mirrors update: one entity, one transaction, the same constant result.
        return d_2.c(this.__db, new Callable<m6.d_2>() {
            @Override
            public m6.d_2 call() {
                __db.beginTransaction();
                try {
                    __deletionAdapterOfDiaryEntity.handle(entry);
                    __db.setTransactionSuccessful();
                    return m6.d_2.a;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object setFavorite(final long id, final boolean favorite, final c_2 $completion) {
        return d_2.c(this.__db, new Callable<m6.d_2>() {
            @Override
            public m6.d_2 call() {
                // The statement is acquired and bound before the transaction opens; with id 42 and
                // favorite true it gets 1 then 42, giving UPDATE diary_entries SET favorite = 1
                // WHERE id = 42.
                final h_2 _stmt = __preparedStmtOfSetFavorite.acquire();
                _stmt.P(1, favorite ? 1 : 0);
                _stmt.P(2, id);
                // Two nested finally blocks: the inner one ends the transaction, the outer one
                // then releases the statement, so release still happens when execution throws.
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.t();
                        __db.setTransactionSuccessful();
                        return m6.d_2.a;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfSetFavorite.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object updateAfterRebake(final long id, final String uri, final String templateId,
            final String mood, final String placeText, final String customText,
            final c_2 $completion) {
        return d_2.c(this.__db, new Callable<m6.d_2>() {
            @Override
            public m6.d_2 call() {
                // Bindings 1 to 5 follow the SET order uri, templateId, mood, placeText,
                // customText; a null argument, say mood, is not skipped but goes through its own
                // null branch for position 3.
                final h_2 _stmt = __preparedStmtOfUpdateAfterRebake.acquire();
                if (uri == null) {
                    _stmt.x(1);
                } else {
                    _stmt.n(1, uri);
                }
                if (templateId == null) {
                    _stmt.x(2);
                } else {
                    _stmt.n(2, templateId);
                }
                if (mood == null) {
                    _stmt.x(3);
                } else {
                    _stmt.n(3, mood);
                }
                if (placeText == null) {
                    _stmt.x(4);
                } else {
                    _stmt.n(4, placeText);
                }
                if (customText == null) {
                    _stmt.x(5);
                } else {
                    _stmt.n(5, customText);
                }
                // Position 6 is the WHERE id; with no matching row the statement changes nothing.
                _stmt.P(6, id);
                // Same nested finally layout as setFavorite: end the transaction first, then
                // release the statement.
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.t();
                        __db.setTransactionSuccessful();
                        return m6.d_2.a;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfUpdateAfterRebake.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public kotlinx.coroutines.flow.d_2 observeAll() {
        // Newest first: an entry with createdAt 200 comes before one with 100.
        final String _sql = "SELECT * FROM diary_entries ORDER BY createdAt DESC";
        // Zero parameters, matching the SQL; this statement is created once per observeAll call
        // and shared by every run of the callable below.
        final d0_2 _statement = d0_2.p(0, _sql);
        // The table array names diary_entries, the only table the query reads; the Callable maps
        // the whole result set afresh each time it is called.
        return d_2.a(this.__db, new String[] { "diary_entries" }, new Callable<List<DiaryEntity>>() {
            @Override
            public List<DiaryEntity> call() {
                final Cursor _cursor = w.f_2.s0(__db, _statement);
                try {
                    // The nine column indices are resolved once per call, before the row loop, and
                    // reused for every row.
                    final int _cursorIndexOfId = q_2.w(_cursor, "id");
                    final int _cursorIndexOfUri = q_2.w(_cursor, "uri");
                    final int _cursorIndexOfCreatedAt = q_2.w(_cursor, "createdAt");
                    final int _cursorIndexOfTemplateId = q_2.w(_cursor, "templateId");
                    final int _cursorIndexOfMood = q_2.w(_cursor, "mood");
                    final int _cursorIndexOfPlaceText = q_2.w(_cursor, "placeText");
                    final int _cursorIndexOfCustomText = q_2.w(_cursor, "customText");
                    final int _cursorIndexOfFavorite = q_2.w(_cursor, "favorite");
                    final int _cursorIndexOfOriginalUri = q_2.w(_cursor, "originalUri");
                    // Sized from the row count up front; an empty table yields an empty list,
                    // never null.
                    final List<DiaryEntity> _result = new ArrayList<DiaryEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DiaryEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpUri;
                        // isNull is checked before getString so a stored NULL becomes a Java null,
                        // the same for each nullable text column.
                        if (_cursor.isNull(_cursorIndexOfUri)) {
                            _tmpUri = null;
                        } else {
                            _tmpUri = _cursor.getString(_cursorIndexOfUri);
                        }
                        final long _tmpCreatedAt;
                        // id and createdAt are read as primitive longs with no null check.
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final String _tmpTemplateId;
                        if (_cursor.isNull(_cursorIndexOfTemplateId)) {
                            _tmpTemplateId = null;
                        } else {
                            _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
                        }
                        final String _tmpMood;
                        if (_cursor.isNull(_cursorIndexOfMood)) {
                            _tmpMood = null;
                        } else {
                            _tmpMood = _cursor.getString(_cursorIndexOfMood);
                        }
                        final String _tmpPlaceText;
                        if (_cursor.isNull(_cursorIndexOfPlaceText)) {
                            _tmpPlaceText = null;
                        } else {
                            _tmpPlaceText = _cursor.getString(_cursorIndexOfPlaceText);
                        }
                        final String _tmpCustomText;
                        if (_cursor.isNull(_cursorIndexOfCustomText)) {
                            _tmpCustomText = null;
                        } else {
                            _tmpCustomText = _cursor.getString(_cursorIndexOfCustomText);
                        }
                        final boolean _tmpFavorite;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
                        // Any nonzero stored value counts as favorite: 1 or 2 gives true, only 0
                        // gives false.
                        _tmpFavorite = _tmp != 0;
                        final String _tmpOriginalUri;
                        if (_cursor.isNull(_cursorIndexOfOriginalUri)) {
                            _tmpOriginalUri = null;
                        } else {
                            _tmpOriginalUri = _cursor.getString(_cursorIndexOfOriginalUri);
                        }
                        // Argument order matches the binding order of the adapters: id, uri,
                        // createdAt, templateId, mood, placeText, customText, favorite,
                        // originalUri.
                        _item = new DiaryEntity(_tmpId, _tmpUri, _tmpCreatedAt, _tmpTemplateId,
                                _tmpMood, _tmpPlaceText, _tmpCustomText, _tmpFavorite,
                                _tmpOriginalUri);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every exit, including a read that throws midway; the
                    // statement itself stays for later runs.
                    _cursor.close();
                }
            }

            // The shared statement is handed to v only when this callable object is finalized,
            // since every run reuses it; getById instead does so right after its single query.
            @Override
            protected void finalize() {
                _statement.v();
            }
        });
    }

    @Override
    public kotlinx.coroutines.flow.d_2 observeLatest() {
        // LIMIT 1 with createdAt DESC keeps only the newest entry; if two entries share the newest
        // createdAt, SQL does not fix which one comes back.
        final String _sql = "SELECT * FROM diary_entries ORDER BY createdAt DESC LIMIT 1";
        final d0_2 _statement = d0_2.p(0, _sql);
        return d_2.a(this.__db, new String[] { "diary_entries" }, new Callable<DiaryEntity>() {
            @Override
            public DiaryEntity call() {
                final Cursor _cursor = w.f_2.s0(__db, _statement);
                try {
                    final int _cursorIndexOfId = q_2.w(_cursor, "id");
                    final int _cursorIndexOfUri = q_2.w(_cursor, "uri");
                    final int _cursorIndexOfCreatedAt = q_2.w(_cursor, "createdAt");
                    final int _cursorIndexOfTemplateId = q_2.w(_cursor, "templateId");
                    final int _cursorIndexOfMood = q_2.w(_cursor, "mood");
                    final int _cursorIndexOfPlaceText = q_2.w(_cursor, "placeText");
                    final int _cursorIndexOfCustomText = q_2.w(_cursor, "customText");
                    final int _cursorIndexOfFavorite = q_2.w(_cursor, "favorite");
                    final int _cursorIndexOfOriginalUri = q_2.w(_cursor, "originalUri");
                    final DiaryEntity _result;
                    // moveToFirst is false on an empty table, which leads to a null result rather
                    // than an exception.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpUri;
                        if (_cursor.isNull(_cursorIndexOfUri)) {
                            _tmpUri = null;
                        } else {
                            _tmpUri = _cursor.getString(_cursorIndexOfUri);
                        }
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final String _tmpTemplateId;
                        if (_cursor.isNull(_cursorIndexOfTemplateId)) {
                            _tmpTemplateId = null;
                        } else {
                            _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
                        }
                        final String _tmpMood;
                        if (_cursor.isNull(_cursorIndexOfMood)) {
                            _tmpMood = null;
                        } else {
                            _tmpMood = _cursor.getString(_cursorIndexOfMood);
                        }
                        final String _tmpPlaceText;
                        if (_cursor.isNull(_cursorIndexOfPlaceText)) {
                            _tmpPlaceText = null;
                        } else {
                            _tmpPlaceText = _cursor.getString(_cursorIndexOfPlaceText);
                        }
                        final String _tmpCustomText;
                        if (_cursor.isNull(_cursorIndexOfCustomText)) {
                            _tmpCustomText = null;
                        } else {
                            _tmpCustomText = _cursor.getString(_cursorIndexOfCustomText);
                        }
                        final boolean _tmpFavorite;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
                        _tmpFavorite = _tmp != 0;
                        final String _tmpOriginalUri;
                        if (_cursor.isNull(_cursorIndexOfOriginalUri)) {
                            _tmpOriginalUri = null;
                        } else {
                            _tmpOriginalUri = _cursor.getString(_cursorIndexOfOriginalUri);
                        }
                        _result = new DiaryEntity(_tmpId, _tmpUri, _tmpCreatedAt, _tmpTemplateId,
                                _tmpMood, _tmpPlaceText, _tmpCustomText, _tmpFavorite,
                                _tmpOriginalUri);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // As in observeAll, the statement lives as long as the callable and is handed to v
            // only at finalization.
            @Override
            protected void finalize() {
                _statement.v();
            }
        });
    }

    @Override
    public Object getById(final long id, final c_2 $completion) {
        // A one-shot read: unlike the observe methods it binds an id, passes a fresh
        // CancellationSignal to d_2.b, and disposes of its statement after the one query.
        final String _sql = "SELECT * FROM diary_entries WHERE id = ?";
        final d0_2 _statement = d0_2.p(1, _sql);
        // The id is bound here, before the callable runs; id 42 selects the row whose id is 42.
        _statement.P(1, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return d_2.b(this.__db, _cancellationSignal, new Callable<DiaryEntity>() {
            @Override
            public DiaryEntity call() {
                final Cursor _cursor = w.f_2.s0(__db, _statement);
                try {
                    final int _cursorIndexOfId = q_2.w(_cursor, "id");
                    final int _cursorIndexOfUri = q_2.w(_cursor, "uri");
                    final int _cursorIndexOfCreatedAt = q_2.w(_cursor, "createdAt");
                    final int _cursorIndexOfTemplateId = q_2.w(_cursor, "templateId");
                    final int _cursorIndexOfMood = q_2.w(_cursor, "mood");
                    final int _cursorIndexOfPlaceText = q_2.w(_cursor, "placeText");
                    final int _cursorIndexOfCustomText = q_2.w(_cursor, "customText");
                    final int _cursorIndexOfFavorite = q_2.w(_cursor, "favorite");
                    final int _cursorIndexOfOriginalUri = q_2.w(_cursor, "originalUri");
                    final DiaryEntity _result;
                    // Only the first row is read; an id with no row yields null rather than an
                    // exception.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpUri;
                        if (_cursor.isNull(_cursorIndexOfUri)) {
                            _tmpUri = null;
                        } else {
                            _tmpUri = _cursor.getString(_cursorIndexOfUri);
                        }
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final String _tmpTemplateId;
                        if (_cursor.isNull(_cursorIndexOfTemplateId)) {
                            _tmpTemplateId = null;
                        } else {
                            _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
                        }
                        final String _tmpMood;
                        if (_cursor.isNull(_cursorIndexOfMood)) {
                            _tmpMood = null;
                        } else {
                            _tmpMood = _cursor.getString(_cursorIndexOfMood);
                        }
                        final String _tmpPlaceText;
                        if (_cursor.isNull(_cursorIndexOfPlaceText)) {
                            _tmpPlaceText = null;
                        } else {
                            _tmpPlaceText = _cursor.getString(_cursorIndexOfPlaceText);
                        }
                        final String _tmpCustomText;
                        if (_cursor.isNull(_cursorIndexOfCustomText)) {
                            _tmpCustomText = null;
                        } else {
                            _tmpCustomText = _cursor.getString(_cursorIndexOfCustomText);
                        }
                        final boolean _tmpFavorite;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
                        _tmpFavorite = _tmp != 0;
                        final String _tmpOriginalUri;
                        if (_cursor.isNull(_cursorIndexOfOriginalUri)) {
                            _tmpOriginalUri = null;
                        } else {
                            _tmpOriginalUri = _cursor.getString(_cursorIndexOfOriginalUri);
                        }
                        _result = new DiaryEntity(_tmpId, _tmpUri, _tmpCreatedAt, _tmpTemplateId,
                                _tmpMood, _tmpPlaceText, _tmpCustomText, _tmpFavorite,
                                _tmpOriginalUri);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The statement serves this one query only, so it is handed to v right after
                    // the cursor closes, whether the read succeeded or threw.
                    _statement.v();
                }
            }
        }, $completion);
    }
}
