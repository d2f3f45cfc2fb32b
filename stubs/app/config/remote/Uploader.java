// Stand-in for datatransport: Uploader, as a second library copy names it.
package app.config.remote;

import android.content.Context;

import persistence.EventRepository;
import sync.Guard;
import transport.UploadRequest;

public final class Uploader {
    public Context context;
    public EventRepository eventStore;
    public Guard guard;
    public Scheduler scheduler;
    public Metrics clientMetrics;

    /** There is no backend, so every attempt is put off to the next retry. */
    public void upload(UploadRequest request, int retryCount) {
        scheduler.schedule(request, retryCount + 1);
    }

    /** WorkScheduler */
    public interface Scheduler {
        void schedule(UploadRequest request, int attempt);
    }

    /** ClientHealthMetricsStore */
    public interface Metrics {
        void reset();
    }
}
