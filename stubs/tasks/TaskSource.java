// Stand-in for Google Play services Tasks: TaskCompletionSource.
package tasks;

public class TaskSource<T> {
    private final TaskResult<T> task = new TaskResult<>();

    public TaskResult<T> getTask() {
        return task;
    }

    public void setResult(T result) {
        task.setResult(result);
    }

    public void setException(Exception e) {
        task.setException(e);
    }
}
