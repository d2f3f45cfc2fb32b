// Stand-in for Google Analytics for Firebase (measurement) internals: the worker task that reports an activity paused.
package analytics;

import android.app.Activity;

public class ActivityPausedTask implements Runnable {
    public final Activity activity;

    public ActivityPausedTask(ActivityLifecycleListener listener, Activity activity) {
        this.activity = activity;
    }

    // There is no measurement service to tell.
    @Override
    public void run() {
    }
}
