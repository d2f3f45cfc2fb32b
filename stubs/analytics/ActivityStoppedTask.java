// Stand-in for Google Analytics for Firebase (measurement) internals: the worker task that reports an activity stopped.
package analytics;

import android.app.Activity;

public class ActivityStoppedTask implements Runnable {
    public ActivityStoppedTask(ActivityLifecycleListener listener, Activity activity) {
    }

    // There is no measurement service to tell.
    @Override
    public void run() {
    }
}
