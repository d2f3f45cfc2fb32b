// Stand-in for Google Mobile Ads internals: the executor for ad tasks.
package ads.display;

import java.util.concurrent.Executor;

public class TaskExecutorImpl implements TaskExecutor {
    public final Executor executor;

    public TaskExecutorImpl(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
