/*
 * Runs one pooled insert statement per call: the subclass binds the value into the statement taken
 * from the pool, the insert runs, and the statement is returned to the pool whether binding or
 * inserting succeeds or throws.
 */
package app.action;

import androidx.annotation.RestrictTo;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class AsyncTransaction<T> extends SharedSQLiteStatement {
    public AsyncTransaction(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(SupportSQLiteStatement statement, T t);

    public final void execute(T t) {
        SupportSQLiteStatement stmt = acquire();
        try {
            bind(stmt, t);
            stmt.executeInsert();
        } catch (Throwable e) {
            // Released before rethrowing, so a failed bind or insert does not keep the shared
            // statement held.
            release(stmt);
            throw e;
        }
        release(stmt);
    }

    /**
     * Same steps as execute, but returns the inserted row ID, or -1 if no row was inserted.
     */
    public final long executeAndGetLong(T t) {
        SupportSQLiteStatement stmt = acquire();
        long rowId;
        try {
            bind(stmt, t);
            rowId = stmt.executeInsert();
        } catch (Throwable e) {
            release(stmt);
            throw e;
        }
        release(stmt);
        return rowId;
    }
}
