// Stand-in for datatransport: Uploader.
package transport;

import persistence.EventRepository;

public final class Uploader {
    public final EventRepository store;

    public Uploader(EventRepository store) {
        this.store = store;
    }
}
