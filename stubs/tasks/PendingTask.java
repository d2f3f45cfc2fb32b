// Stand-in for Google Play services Tasks: Task, as library fragments name it.
package tasks;

import com.google.android.gms.tasks.Task;

public abstract class PendingTask<T> extends Task<T> {
}
