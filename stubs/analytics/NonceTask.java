// Stand-in for Google Analytics for Firebase (measurement) internals: the worker task that asks the measurement service for a nonce.
package analytics;

public class NonceTask implements Runnable {
    private final ResultHolder holder;

    public NonceTask(MeasurementClient client, ResultHolder holder) {
        this.holder = holder;
    }

    // There is no measurement service here, so the caller gets no result at once.
    @Override
    public void run() {
        holder.set(null);
    }
}
