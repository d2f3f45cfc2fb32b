// Stand-in for datatransport: SQLiteEventStore (drop counts kept in memory).
package app.events;

import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import metrics.LogEventDropped;

public final class EventStore {
    public final Clock clock = System::currentTimeMillis;
    public final Supplier<String> namespaceProvider = () -> "";
    private final Map<String, Map<LogEventDropped.DropReason, Long>> dropped = new HashMap<>();
    private SQLiteDatabase db;

    public synchronized void recordLogEventDropped(long count, LogEventDropped.DropReason reason, String source) {
        Map<LogEventDropped.DropReason, Long> bySource = dropped.get(source);
        if (bySource == null) {
            bySource = new HashMap<>();
            dropped.put(source, bySource);
        }
        Long before = bySource.get(reason);
        bySource.put(reason, (before != null ? before : 0L) + count);
    }

    /** An in-memory database, opened on first use. */
    public synchronized SQLiteDatabase getDb() {
        if (db == null) {
            db = SQLiteDatabase.create(null);
        }
        return db;
    }

    public Object inTransaction(Transaction transaction) {
        SQLiteDatabase database = getDb();
        // This begins the transaction at once with no retry, unlike the datatransport store, which
        // retries while the database is locked.
        database.beginTransaction();
        try {
            Object result = transaction.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /** Clock */
    public interface Clock {
        long getTime();
    }

    /** Function run inside a database transaction. */
    public interface Transaction {
        Object apply(Object input);
    }
}
