// Stand-in for Google Play services Tasks: Tasks.forResult, as another library fragment names it.
package tasks;

public final class TaskResults {
    public static <T> PendingTask<T> forValue(T value) {
        return TaskUtil.completed(value);
    }
}
