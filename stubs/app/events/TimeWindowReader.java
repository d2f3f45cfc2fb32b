// Stand-in for datatransport: SQLiteEventStore's time-window query.
package app.events;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import metrics.TimeWindow;

public final class TimeWindowReader implements EventStore.Transaction {
    private final long now;

    public TimeWindowReader(long now, int unused) {
        this.now = now;
    }

    /** From the last metrics upload, when one is recorded, up to now. */
    @Override
    public Object apply(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        long start = 0;
        Cursor cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE type = ? AND name = ?",
                new String[] {"table", "global_log_event_state"});
        try {
            if (cursor.moveToFirst()) {
                Cursor state = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", null);
                try {
                    if (state.moveToFirst()) {
                        start = state.getLong(0);
                    }
                } finally {
                    state.close();
                }
            }
        } finally {
            cursor.close();
        }
        return new TimeWindow(start, now);
    }
}
