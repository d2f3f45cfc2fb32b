// Stand-in for Google Play services Tasks: Tasks (forResult, whenAllComplete).
package tasks;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskUtil {
    public static <T> TaskResult<T> completed(T value) {
        TaskResult<T> task = new TaskResult<>();
        task.setResult(value);
        return task;
    }

    /** Succeeds with the given tasks once all of them are complete, whether or not they failed. */
    public static TaskResult<List<TaskResult>> whenAllComplete(TaskResult first, TaskResult second) {
        final List<TaskResult> all = Arrays.asList(first, second);
        final TaskResult<List<TaskResult>> combined = new TaskResult<>();
        final AtomicInteger left = new AtomicInteger(all.size());
        for (TaskResult task : all) {
            task.continueWith(Runnable::run, new TaskContinuation() {
                @Override
                public Object then(TaskResult done) {
                    if (left.decrementAndGet() == 0) {
                        combined.setResult(all);
                    }
                    return null;
                }
            });
        }
        return combined;
    }
}
