// Stand-in for Google Analytics for Firebase (measurement) internals: the worker task that reports an activity resumed.
package analytics;

import android.app.Activity;

public class ActivityResumedTask implements Runnable {
    public ActivityResumedTask(ActivityLifecycleListener listener, Activity activity) {
    }

    // There is no measurement service to tell.
    @Override
    public void run() {
    }
}
