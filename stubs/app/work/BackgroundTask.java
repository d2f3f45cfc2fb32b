// Stand-in for Google Mobile Ads internals: a task run off the main thread.
package app.work;

public abstract class BackgroundTask {
    public BackgroundTask() {
    }

    public abstract void doWork();
}
