// Stand-in for Google Analytics for Firebase (measurement) internals: the factory of the measurement worker thread.
package analytics;

import java.util.concurrent.ThreadFactory;

public class MeasurementThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable task) {
        Thread thread = new Thread(task, "Measurement Worker");
        thread.setDaemon(true);
        return thread;
    }
}
