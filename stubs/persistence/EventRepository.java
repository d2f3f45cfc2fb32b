// Stand-in for datatransport: EventStore.
package persistence;

public interface EventRepository {
    /** Deletes expired events; returns how many. */
    int cleanUp();

    /** recordSuccess: the events were sent and may go. */
    void flush(Iterable events);
}
