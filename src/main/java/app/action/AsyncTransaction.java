package app.action;

import androidx.annotation.RestrictTo;

import sqlite.SqlStatement;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class AsyncTransaction<T> extends SharedStatement {
    public AsyncTransaction(Database database) {
        super(database);
    }

    public abstract void bind(SqlStatement statement, T t);

    /**
     * Runs an insert and discards the row id.
     */
    public final void execute(T t) {
        SqlStatement stmt = acquire();
        try {
            bind(stmt, t);
            stmt.executeInsert();
        } catch (Throwable e) {
            // On failure the statement is released before the exception propagates.
            release(stmt);
            throw e;
        }
        // The lock is cleared only when the acquired statement is the shared one.
        if (stmt == this.statement) {
            lock.set(false);
        }
    }

    /**
     * Same as execute, but returns the row id from executeInsert.
     */
    public final long executeAndGetLong(T t) {
        SqlStatement stmt = acquire();
        long rowId;
        try {
            bind(stmt, t);
            rowId = stmt.executeInsert();
        } catch (Throwable e) {
            release(stmt);
            throw e;
        }
        if (stmt == this.statement) {
            lock.set(false);
        }
        return rowId;
    }
}
