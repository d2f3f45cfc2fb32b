// Stand-in for Google Play services Tasks: OnCompleteListener, as library fragments name it.
package tasks;

public interface CompletionListener {
    void onComplete(TaskResult task);
}
