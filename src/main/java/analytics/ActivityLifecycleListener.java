/*
 * Passes each activity lifecycle callback from the Android application to the owning
 * MeasurementClient's executor as a task, so the callback thread only queues work. Every callback
 * except save-instance-state returns at once. That one waits briefly for a bundle and merges it
 * into the outgoing state.
 */
package analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    public final MeasurementClient owner;

    public ActivityLifecycleListener(MeasurementClient owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        this.owner.executor.execute(new BundleTask(this, bundle, activity));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // ActivityStateTask receives code 1 here and code 0 from onActivityStarted, and uses that
        // code to tell the two events apart.
        this.owner.executor.execute(new ActivityStateTask(this, activity, 1));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.owner.executor.execute(new ActivityPausedTask(this, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.owner.executor.execute(new ActivityResumedTask(this, activity));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        ResultHolder resultHolder = new ResultHolder();
        this.owner.executor.execute(new CallbackTask(this, activity, resultHolder));
        // Blocks the UI callback for at most the 50 passed to awaitBundle, so the saved state is
        // never delayed beyond that bound. A null result leaves the outgoing bundle unchanged.
        Bundle savedState = resultHolder.awaitBundle(50);
        if (savedState != null) {
            bundle.putAll(savedState);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.owner.executor.execute(new ActivityStateTask(this, activity, 0));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        this.owner.executor.execute(new ActivityStoppedTask(this, activity));
    }
}
