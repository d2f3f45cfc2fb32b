// Stand-in for Google Analytics for Firebase (measurement) internals: the worker task that asks the measurement service for conditional user properties.
package analytics;

public class ConditionalPropertiesTask implements Runnable {
    private final ResultHolder holder;

    public ConditionalPropertiesTask(MeasurementClient client, String name, String prefix, ResultHolder holder) {
        this.holder = holder;
    }

    // There is no measurement service here, so the caller gets no result at once.
    @Override
    public void run() {
        holder.set(null);
    }
}
