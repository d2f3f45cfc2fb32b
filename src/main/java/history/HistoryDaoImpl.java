/*
 * Room-backed history DAO that keeps one prepared insert adapter and one prepared delete adapter
 * over the database passed in. insert and delete each run in their own transaction and refuse to
 * run on the main thread. getAll runs a plain query and maps each cursor row to a HistoryItem
 * field by field. Column names and bind positions here must match the table and the entity's
 * column annotations, or values land in the wrong fields.
 */
package history;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class HistoryDaoImpl implements HistoryDao {

    /**
     * Database that every adapter and query here runs against; both adapters are built over this
     * same instance.
     */
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<HistoryItem> __insertionAdapterOfHistoryItem;
    public final EntityDeletionOrUpdateAdapter<HistoryItem> __deletionAdapterOfHistoryItem;

    public HistoryDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfHistoryItem = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row id, while
                // any other id, such as 7, is inserted as given. INSERT OR ABORT makes a clash
                // with an existing id throw, and the transaction then rolls back.
                return "INSERT OR ABORT INTO `table_history` (`id`,`user`,`screen_name`,`profile_icon`,`content`,`is_video`,`origin_url`,`preview_url`,`path`,`add_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object obj) {
                HistoryItem value = (HistoryItem) obj;
                // Positions 1 to 10 follow the column list in the query; each nullable string
                // binds SQL NULL when absent instead of failing.
                stmt.bindLong(1, value.id);
                if (value.user == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.user);
                }
                if (value.screenName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.screenName);
                }
                if (value.profileIcon == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.profileIcon);
                }
                if (value.content == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.content);
                }
                // Booleans are stored as 1 or 0, and getAll reads any non-zero value back as true.
                int _tmp = value.isVideo ? 1 : 0;
                stmt.bindLong(6, (long) _tmp);
                if (value.url == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.url);
                }
                if (value.previewUrl == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.previewUrl);
                }
                if (value.path == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.path);
                }
                stmt.bindLong(10, value.addTime);
            }
        };
        this.__deletionAdapterOfHistoryItem = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                // Rows are matched by id alone, so only the passed item's id decides which row
                // goes; an id with no row deletes nothing.
                return "DELETE FROM `table_history` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object obj) {
                stmt.bindLong(1, ((HistoryItem) obj).id);
            }
        };
    }

    @Override
    public void insert( HistoryItem item ) {
        // Both checks throw before any work: the first if a suspending transaction is open, the
        // second when called on the main thread, since HistoryDatabaseHolder builds the database
        // without allowing main-thread queries.
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        // endTransaction() sits in finally, so it runs even when the adapter throws; the success mark
        // is set only when the adapter returns normally.
        try {
            this.__insertionAdapterOfHistoryItem.insert(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete( HistoryItem item ) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        // Same order as insert: success mark only on success, endTransaction() always.
        try {
            // handle() returns the number of rows removed, but that count is not used here.
            this.__deletionAdapterOfHistoryItem.handle(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<HistoryItem> getAll() {
        final String _sql = "SELECT * FROM  table_history ORDER BY id DESC";
        // The query takes no bind arguments, so the pooled statement is acquired with zero slots
        // and handed back in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only the suspending-transaction check runs here; this method has no main-thread
        // assertion.
        this.__db.assertNotSuspendingTransaction();

        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        final List<HistoryItem> _result;
        try {
            // Column indexes are looked up by name once, before the loop, and a missing column
            // throws instead of reading the wrong slot.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
            final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
            final int _cursorIndexOfProfileIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_icon");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "is_video");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_url");
            final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_time");

                // Capacity is the row count, so the list does not grow while it fills.
                _result = new ArrayList<>(_cursor.getCount());

                while (true) {

                    // moveToNext() returns false after the last row, and straight away on an empty
                    // table, which yields an empty list.
                    if ( !_cursor.moveToNext() ) {
                        break;
                    }
                    long _tmpId = _cursor.getLong(_cursorIndexOfId);
                    String _tmpUser;
                    // Each text column maps SQL NULL to Java null explicitly before the value
                    // reaches the constructor.
                    if (_cursor.isNull(_cursorIndexOfUser)) {
                        _tmpUser = null;
                    } else {
                        _tmpUser = _cursor.getString(_cursorIndexOfUser);
                    }
                    String _tmpScreenName;
                    if (_cursor.isNull(_cursorIndexOfScreenName)) {
                        _tmpScreenName = null;
                    } else {
                        _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
                    }
                    String _tmpProfileIcon;
                    if (_cursor.isNull(_cursorIndexOfProfileIcon)) {
                        _tmpProfileIcon = null;
                    } else {
                        _tmpProfileIcon = _cursor.getString(_cursorIndexOfProfileIcon);
                    }
                    String _tmpContent;
                    if (_cursor.isNull(_cursorIndexOfContent)) {
                        _tmpContent = null;
                    } else {
                        _tmpContent = _cursor.getString(_cursorIndexOfContent);
                    }
                    final boolean _tmpIsVideo;
                    final int _tmp = _cursor.getInt(_cursorIndexOfIsVideo);
                    _tmpIsVideo = _tmp != 0;
                    String _tmpUrl;
                    if (_cursor.isNull(_cursorIndexOfUrl)) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                    }
                    String _tmpPreviewUrl;
                    if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
                        _tmpPreviewUrl = null;
                    } else {
                        _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
                    }
                    String _tmpPath;
                    if (_cursor.isNull(_cursorIndexOfPath)) {
                        _tmpPath = null;
                    } else {
                        _tmpPath = _cursor.getString(_cursorIndexOfPath);
                    }
                    final long _tmpAddTime;
                    _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);

                    // The HistoryItem constructor throws on a null in any of its six checked
                    // strings, so a stored row can hold NULL only in path without failing here.
                    _result.add(new HistoryItem( _tmpId, _tmpUser, _tmpScreenName, _tmpProfileIcon, _tmpContent, _tmpIsVideo, _tmpUrl, _tmpPreviewUrl, _tmpPath, _tmpAddTime));
                }

        } finally {
            // Closing the cursor and releasing the statement in finally frees both even when a
            // column lookup or the constructor throws.
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

}
