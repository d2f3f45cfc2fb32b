// Stand-in for Cloud Firestore: AsyncQueue (one daemon worker thread).
package support;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskQueue {
    private ScheduledExecutorService executor;

    private synchronized ScheduledExecutorService executor() {
        if (executor == null) {
            executor = new ScheduledThreadPoolExecutor(1, r -> {
                Thread thread = new Thread(r, "FirestoreWorker");
                thread.setDaemon(true);
                return thread;
            });
        }
        return executor;
    }

    public void enqueue(QueuedTask task) {
        executor().execute(task);
    }

    public ScheduledFuture<?> schedule(String timerId, long delayMs, Runnable task) {
        // The timer id is ignored here, whereas Firestore's AsyncQueue records each delayed task
        // under its timer id.
        return executor().schedule(task, delayMs, TimeUnit.MILLISECONDS);
    }
}
