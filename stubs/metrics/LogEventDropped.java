// Stand-in for datatransport: LogEventDropped.
package metrics;

public final class LogEventDropped {
    /**
     * Keeps neither argument, unlike datatransport's LogEventDropped.
     */
    public LogEventDropped(long eventsDroppedCount, DropReason reason) {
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
