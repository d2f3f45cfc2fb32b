// Stand-in for Google Mobile Ads internals: removes a finished script task from the tracker.
package ads.display;

import core.AdServices;

public class TaskFinisher implements Runnable {
    public final ScriptLoadTask task;

    public TaskFinisher(ScriptLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        AdServices.INSTANCE.taskTracker.tasks.remove(task);
    }
}
