// Stand-in for Google Play services Tasks: Continuation.
package tasks;

/**
 * Implementers override exactly one of these shapes, so each is a default method; the defaults
 * hand the task on to the next shape.
 */
public interface TaskContinuation {

    default Object then(TaskResult task) throws Exception {
        return then((PendingTask) task);
    }

    default Object then(PendingTask task) throws Exception {
        return executeQuery(task);
    }

    default Object executeQuery(PendingTask task) throws Exception {
        throw new UnsupportedOperationException("No continuation method implemented");
    }
}
