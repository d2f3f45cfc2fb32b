// Stand-in for Google Mobile Ads internals: runs callables as pending futures.
package ads.display;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class FutureExecutor {
    private Executor executor;

    public <T> PendingFuture<T> submit(Callable<T> callable) {
        PendingFuture<T> future = new PendingFuture<>(callable);
        executor.execute(future);
        return future;
    }
}
