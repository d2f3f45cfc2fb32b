// Stand-in for Google Analytics for Firebase (measurement) internals: the worker task that asks the measurement service for an id (0 the GMP app id, 1 the app instance id).
package analytics;

public class IdQueryTask implements Runnable {
    private final ResultHolder holder;

    public IdQueryTask(MeasurementClient client, ResultHolder holder, int which) {
        this.holder = holder;
    }

    // There is no measurement service here, so the caller gets no result at once.
    @Override
    public void run() {
        holder.set(null);
    }
}
