// Stand-in for Google Analytics for Firebase (measurement) internals: the worker task that reports an activity paused.
package analytics;

import android.app.Activity;

public class ActivityPausedTask implements Runnable {
    public ActivityPausedTask(ActivityLifecycleListener listener, Activity activity) {
    }

    // There is no measurement service to tell.
    @Override
    public void run() {
    }
}
