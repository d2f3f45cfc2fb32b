package app.action;

import androidx.annotation.RestrictTo;

import sqlite.SqlStatement;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class SyncTransaction<T> extends SharedStatement {
    public SyncTransaction(final Database database) {
        super(database);
    }

    public abstract void bind(final SqlStatement statement, final T item);

    /**
     * Returns the row count from executeUpdateDelete.
     */
    public final int runInTransaction(final T t) {
        final SqlStatement stmt = this.acquire();
        int updated;
        try {
            this.bind(stmt, t);
            updated = stmt.executeUpdateDelete();
        }
        catch (Throwable e) {
            // On failure the statement is released before the exception propagates.
            this.release(stmt);
            throw e;
        }
        // The lock is cleared only when the acquired statement is the shared one.
        if (stmt == this.statement) {
            lock.set(false);
        }
        return updated;
    }
}
