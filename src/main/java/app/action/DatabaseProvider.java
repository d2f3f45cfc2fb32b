/*
 * Exposes the SQLite open helper that a database is reached through.
 */
package app.action;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface DatabaseProvider {
    @NonNull
    SupportSQLiteOpenHelper getOpenHelper();
}
