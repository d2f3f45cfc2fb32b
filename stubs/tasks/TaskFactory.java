// Stand-in for Google Play services Tasks: Tasks.forResult, as one library fragment names it.
package tasks;

public final class TaskFactory {
    public static <T> PendingTask<T> completed(T value) {
        return TaskUtil.completed(value);
    }
}
