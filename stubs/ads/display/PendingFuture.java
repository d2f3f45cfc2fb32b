// Stand-in for Google Mobile Ads internals: a future task that runs listeners when done.
package ads.display;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public class PendingFuture<T> extends FutureTask<T> implements ListenableFuture {
    private final List<Runnable> listeners = new ArrayList<>();

    public PendingFuture(Callable<T> callable) {
        super(callable);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (listeners) {
            if (!isDone()) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }

    @Override
    protected void done() {
        List<Runnable> pending;
        synchronized (listeners) {
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable task : pending) {
            task.run();
        }
    }
}
