// Stand-in for Google Play services Tasks: the Task implementation (TaskImpl).
package tasks;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnCompleteListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class TaskResult<T> extends PendingTask<T> {
    private final Object lock = new Object();
    private boolean complete;
    private T result;
    private Exception exception;
    // Completion callbacks run once, in the order added, as soon as the task completes.
    private final List<Runnable> pending = new ArrayList<>();

    TaskResult() {
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            // This stub has no cancelled state, so any completed task without an exception counts
            // as successful.
            return complete && exception == null;
        }
    }

    @Override
    public T getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // A failed task throws IllegalStateException here, whereas Play services throws
                // RuntimeExecutionException wrapping the cause.
                throw new IllegalStateException("Task failed", exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public TaskResult<T> addOnCompleteListener(final OnCompleteListener<T> listener) {
        // As in the real library, listeners without an executor are called on the main thread.
        final Handler main = new Handler(Looper.getMainLooper());
        whenComplete(() -> main.post(() -> listener.onComplete(this)));
        return this;
    }

    /** The continuation's return value becomes the new task's result. */
    public TaskResult continueWith(Executor executor, TaskContinuation continuation) {
        final TaskResult<Object> next = new TaskResult<>();
        whenComplete(() -> executor.execute(() -> {
            try {
                next.setResult(continuation.then(this));
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next;
    }

    /** The continuation returns a task, and the new task completes with it. */
    public TaskResult continueWithTask(Executor executor, TaskContinuation continuation) {
        final TaskResult<Object> next = new TaskResult<>();
        whenComplete(() -> executor.execute(() -> {
            try {
                next.follow((TaskResult) continuation.then(this));
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next;
    }

    /** Runs on the calling thread: a failure skips the continuation and is passed on. */
    public TaskResult onSuccessTask(ResultContinuation continuation) {
        final TaskResult<Object> next = new TaskResult<>();
        // Runs on whichever thread completes this task, or on the caller if the task is already
        // complete, whereas Play services' onSuccessTask without an executor runs on the main
        // thread.
        whenComplete(() -> {
            if (!isSuccessful()) {
                next.setException(getException());
                return;
            }
            try {
                next.follow(continuation.then(result));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    private void follow(TaskResult source) {
        if (source == null) {
            setException(new NullPointerException("Continuation returned null"));
            return;
        }
        source.whenComplete(() -> {
            if (source.isSuccessful()) {
                setResult((T) source.result);
            } else {
                setException(source.getException());
            }
        });
    }

    void setResult(T value) {
        finish(value, null);
    }

    void setException(Exception e) {
        finish(null, e);
    }

    private void finish(T value, Exception e) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
    }

    private void whenComplete(Runnable action) {
        synchronized (lock) {
            if (!complete) {
                pending.add(action);
                return;
            }
        }
        action.run();
    }
}
