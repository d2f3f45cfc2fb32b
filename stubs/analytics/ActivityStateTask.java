// Stand-in for Google Analytics for Firebase (measurement) internals: the worker task that reports an activity started (0) or destroyed (1).
package analytics;

import android.app.Activity;

public class ActivityStateTask implements Runnable {
    public ActivityStateTask(ActivityLifecycleListener listener, Activity activity, int state) {
    }

    // There is no measurement service to tell.
    @Override
    public void run() {
    }
}
