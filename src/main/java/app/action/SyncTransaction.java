/*
 * Runs one pooled UPDATE or DELETE statement per call: the subclass binds the item,
 * executeUpdateDelete reports how many rows changed, and the statement is returned to the pool
 * whether binding or execution succeeds or throws.
 */
package app.action;

import androidx.annotation.RestrictTo;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class SyncTransaction<T> extends SharedSQLiteStatement {
    public SyncTransaction(final RoomDatabase database) {
        super(database);
    }

    public abstract void bind(final SupportSQLiteStatement statement, final T item);

    public final int handle(final T t) {
        final SupportSQLiteStatement stmt = this.acquire();
        int updated;
        try {
            this.bind(stmt, t);
            updated = stmt.executeUpdateDelete();
        }
        catch (Throwable e) {
            // Released before rethrowing, so a failure does not keep the shared statement held.
            this.release(stmt);
            throw e;
        }
        this.release(stmt);
        // Example: a delete that matches 3 rows returns 3; no match returns 0.
        return updated;
    }
}
