// Stand-in for datatransport: Uploader, as a second library copy names it.
package app.config.remote;

import android.content.Context;

import persistence.EventRepository;
import sync.Guard;
import transport.UploadRequest;

public final class Uploader {
    public final Context context;
    public final EventRepository eventStore;
    public final Guard guard;
    public final Scheduler scheduler;
    public final Metrics clientMetrics;

    public Uploader(Context context, EventRepository eventStore, Guard guard, Scheduler scheduler, Metrics clientMetrics) {
        this.context = context;
        this.eventStore = eventStore;
        this.guard = guard;
        this.scheduler = scheduler;
        this.clientMetrics = clientMetrics;
    }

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
