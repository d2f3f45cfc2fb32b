// Stand-in for Google Analytics for Firebase (measurement) internals: the worker task that exchanges a bundle with the measurement service.
package analytics;

import android.app.Activity;
import android.os.Bundle;

public class BundleTask implements Runnable {
    private final ResultHolder holder;

    public BundleTask(ActivityLifecycleListener listener, Bundle bundle, Activity activity) {
        this.holder = null;
    }

    public BundleTask(MeasurementClient client, Bundle bundle, ResultHolder holder) {
        this.holder = holder;
    }

    // There is no measurement service here, so a waiting caller gets no result at once.
    @Override
    public void run() {
        if (holder != null) {
            holder.set(null);
        }
    }
}
