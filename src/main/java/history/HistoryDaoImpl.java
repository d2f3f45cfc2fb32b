package history;

import android.database.Cursor;

import app.action.c0_2;
import app.action.e0_2;
import app.action.k_2;
import app.action.l_2;

import java.util.ArrayList;
import java.util.List;

import k1.g_2;

public final class HistoryDaoImpl implements HistoryDao {

    public final c0_2 __db;
    public final l_2<HistoryItem> __insertionAdapterOfHistoryItem;
    public final k_2<HistoryItem> __deletionAdapterOfHistoryItem;

    public HistoryDaoImpl(c0_2 database) {
        this.__db = database;
        this.__insertionAdapterOfHistoryItem = new l_2(database) {
            @Override
            public String c() {
                // nullif turns an id of 0 into NULL so SQLite assigns a fresh key; a nonzero id is
                // used as given, and a clash aborts the statement with an error.
                return "INSERT OR ABORT INTO `table_history` (`id`,`user`,`screen_name`,`profile_icon`,`content`,`is_video`,`origin_url`,`preview_url`,`path`,`add_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(g_2 stmt, Object obj) {
                HistoryItem value = (HistoryItem) obj;
                // Bind indexes are 1-based and must follow the column order in the SQL above.
                stmt.o2(1, value.id);
                if (value.user == null) {
                    stmt.W3(2);
                } else {
                    stmt.X0(2, value.user);
                }
                if (value.screenName == null) {
                    stmt.W3(3);
                } else {
                    stmt.X0(3, value.screenName);
                }
                if (value.profileIcon == null) {
                    stmt.W3(4);
                } else {
                    stmt.X0(4, value.profileIcon);
                }
                if (value.content == null) {
                    stmt.W3(5);
                } else {
                    stmt.X0(5, value.content);
                }
                // The boolean is stored as 1 or 0; getAll reads any nonzero value back as true.
                int _tmp = value.isVideo ? 1 : 0;
                stmt.o2(6, (long) _tmp);
                if (value.url == null) {
                    stmt.W3(7);
                } else {
                    stmt.X0(7, value.url);
                }
                if (value.previewUrl == null) {
                    stmt.W3(8);
                } else {
                    stmt.X0(8, value.previewUrl);
                }
                if (value.path == null) {
                    stmt.W3(9);
                } else {
                    stmt.X0(9, value.path);
                }
                stmt.o2(10, value.addTime);
            }
        };
        this.__deletionAdapterOfHistoryItem = new k_2(database) {
            @Override
            public String c() {
                // Rows match on id alone, so the item's other fields play no part.
                return "DELETE FROM `table_history` WHERE `id` = ?";
            }

            @Override
            public void e(g_2 stmt, Object obj) {
                stmt.o2(1, ((HistoryItem) obj).id);
            }
        };
    }

    @Override
    public void insert( HistoryItem item ) {
        this.__db.b();
        this.__db.a();
        this.__db.g();
        // h() sits in finally, so it runs even when the adapter throws; l() runs only when the
        // adapter returns normally.
        try {
            this.__insertionAdapterOfHistoryItem.f(item);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    @Override
    public void delete( HistoryItem item ) {
        this.__db.b();
        this.__db.a();
        this.__db.g();
        // Same order as insert: l() only on success, h() always.
        try {
            this.__deletionAdapterOfHistoryItem.f(item);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    @Override
    public List<HistoryItem> getAll() {
        final String _sql = "SELECT * FROM  table_history ORDER BY id DESC";
        // The query takes no arguments, so zero are declared.
        final e0_2 _statement = e0_2.c(_sql, 0);
        this.__db.b();

        // Both the cursor and the statement are released in finally, even if reading a row throws.
        final Cursor _cursor = j1.c_2.b(this.__db, _statement, false, null);
        final List<HistoryItem> _result;
        try {
            // Columns are found by name, so the column order of SELECT * does not matter.
            final int _cursorIndexOfId = j1.b_2.b(_cursor, "id");
            final int _cursorIndexOfUser = j1.b_2.b(_cursor, "user");
            final int _cursorIndexOfScreenName = j1.b_2.b(_cursor, "screen_name");
            final int _cursorIndexOfProfileIcon = j1.b_2.b(_cursor, "profile_icon");
            final int _cursorIndexOfContent = j1.b_2.b(_cursor, "content");
            final int _cursorIndexOfIsVideo = j1.b_2.b(_cursor, "is_video");
            final int _cursorIndexOfUrl = j1.b_2.b(_cursor, "origin_url");
            final int _cursorIndexOfPreviewUrl = j1.b_2.b(_cursor, "preview_url");
            final int _cursorIndexOfPath = j1.b_2.b(_cursor, "path");
            final int _cursorIndexOfAddTime = j1.b_2.b(_cursor, "add_time");

                // The list is presized to the cursor's row count.
                _result = new ArrayList<>(_cursor.getCount());

                while (true) {

                    if ( !_cursor.moveToNext() ) {
                        break;
                    }
                    long _tmpId = _cursor.getLong(_cursorIndexOfId);
                    String _tmpUser;
                    // SQL NULL is read back as a Java null rather than through getString.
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

                    // Argument order must match the HistoryItem constructor.
                    _result.add(new HistoryItem( _tmpId, _tmpUser, _tmpScreenName, _tmpProfileIcon, _tmpContent, _tmpIsVideo, _tmpUrl, _tmpPreviewUrl, _tmpPath, _tmpAddTime));
                }

        } finally {
            _cursor.close();
            _statement.d();
        }

        return _result;
    }

}
