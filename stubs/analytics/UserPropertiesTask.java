// Stand-in for Google Analytics for Firebase (measurement) internals: the worker task that asks the measurement service for user properties.
package analytics;

public class UserPropertiesTask implements Runnable {
    private final ResultHolder holder;

    public UserPropertiesTask(MeasurementClient client, String name, String prefix, boolean includeInternal, ResultHolder holder) {
        this.holder = holder;
    }

    // There is no measurement service here, so the caller gets no result at once.
    @Override
    public void run() {
        holder.set(null);
    }
}
