// Stand-in for Google Analytics for Firebase (measurement) internals: the worker task that reports an error or answers a query.
package analytics;

import android.app.Activity;
import android.util.Log;

public class CallbackTask implements Runnable {
    private final String message;
    private final Exception error;
    private final ResultHolder holder;

    public CallbackTask(ActivityLifecycleListener listener, Activity activity, ResultHolder holder) {
        this.message = null;
        this.error = null;
        this.holder = holder;
    }

    public CallbackTask(MeasurementClient client, String message, Exception error) {
        this.message = message;
        this.error = error;
        this.holder = null;
    }

    public CallbackTask(MeasurementClient client, String message, ResultHolder holder) {
        this.message = message;
        this.error = null;
        this.holder = holder;
    }

    // There is no measurement service here: errors go to the log, and queries get no result.
    @Override
    public void run() {
        if (error != null) {
            Log.e("FA", message, error);
        }
        if (holder != null) {
            holder.set(null);
        }
    }
}
