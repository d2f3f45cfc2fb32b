// Stand-in for datatransport: Uploader.
package transport;

import persistence.EventRepository;

public final class Uploader {
    public EventRepository store;
}
