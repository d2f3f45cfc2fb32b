// Stand-in for datatransport: LogEventDropped.
package metrics;

public final class LogEventDropped {
    /** Read by callers only to load the class. */
    public static final int MARKER = 0;

    private final long eventsDroppedCount;
    private final DropReason reason;

    public LogEventDropped(long eventsDroppedCount, DropReason reason) {
        this.eventsDroppedCount = eventsDroppedCount;
        this.reason = reason;
    }

    public enum DropReason {
        REASON_UNKNOWN,
        MESSAGE_TOO_OLD,
        CACHE_FULL,
        PAYLOAD_TOO_BIG,
        MAX_RETRIES_REACHED,
        INVALID_PAYLOD,
        SERVER_ERROR
    }
}
