// Stand-in for Google Play services Tasks: SuccessContinuation.
package tasks;

public interface ResultContinuation {
    TaskResult then(Object result) throws Exception;
}
