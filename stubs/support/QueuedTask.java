// Stand-in for Cloud Firestore: AsyncQueue's wrapped task.
package support;

public final class QueuedTask implements Runnable {
    private final Runnable task;

    public QueuedTask(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
