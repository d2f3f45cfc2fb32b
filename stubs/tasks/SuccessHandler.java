// Stand-in for Google Play services Tasks: SuccessContinuation, as a second library copy names it.
package tasks;

public interface SuccessHandler {
    PendingTask onSuccess(Object result) throws Exception;
}
