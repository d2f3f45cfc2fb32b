/*
 * A process-wide measurement client that runs every operation as a task on a single-threaded
 * executor. Fire-and-forget calls such as logEvent only queue work. Query methods queue a task
 * with a ResultHolder and block the caller for a bounded wait, and several of them substitute a
 * default when the result is null. The constructor queues initialization first and registers
 * activity lifecycle callbacks that feed the same queue.
 */
package analytics;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.GuardedBy;

import com.google.android.gms.internal.measurement.MeasurementServiceDelegate;
import com.google.android.gms.internal.measurement.LogEventTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import measurement.AppIdResolver;
import measurement.OnEventListener;
import sdk.ListenerRegistry;
import support.ResourceChecker;

public final class MeasurementClient {
    /**
     * Volatile so that the double-checked locking in getOrCreate publishes a fully constructed
     * client to other threads.
     */
    public static volatile MeasurementClient instance;
    public final ListenerRegistry listenerRegistry;

    @GuardedBy("listenerList")
    public final List<Pair<OnEventListener, ListenerWrapper>> listenerList;
    public final String origin;

    /**
     * Sticky: once handleError sets it to true, it never goes back to false.
     */
    public boolean dataCollectionError;

    public volatile MeasurementServiceDelegate delegate;

    /**
     * One worker thread with an unbounded FIFO queue, so tasks run one at a time in the order they
     * were submitted.
     */
    public final ExecutorService executor;

    /**
     * Incremented on each fallback nonce and added to it, so successive fallbacks get a growing
     * offset.
     */
    public int nonceCounter;

    /**
     * Only the first call's arguments build the client. Later calls return the existing instance
     * and ignore their own arguments.
     */
    public static MeasurementClient getOrCreate(Context context, String label, String primaryId, String secondaryId, Bundle bundle) {
        Objects.requireNonNull(context, "null reference");
        if (instance == null) {
            synchronized (MeasurementClient.class) {
                if (instance == null) {
                    instance = new MeasurementClient(context, label, primaryId, secondaryId, bundle);
                }
            }
        }
        return instance;
    }

    public final void handleError(Exception exc, boolean collectionError, boolean report) {
        // Errors flagged as collection errors are only recorded. Other errors are reported on the
        // executor, and only when report is true.
        this.dataCollectionError |= collectionError;
        if (collectionError) {
            return;
        }
        if (report) {
            this.executor.execute(new CallbackTask(this, "Error with data collection. Data lost.", exc));
        }
    }

    public final void logEvent(String eventOrigin, String name, Bundle params, boolean autoLogged, boolean notifyListeners, Long timestamp) {
        this.executor.execute(new LogEventTask(this, timestamp, eventOrigin, name, params, autoLogged, notifyListeners));
    }

    public final int getMaxUserProperties(String propertyOrigin) {
        ResultHolder holder = new ResultHolder();
        this.executor.execute(new CallbackTask(this, propertyOrigin, holder));
        // Waits up to 10000 for the limit. A null result falls back to 25.
        Integer max = (Integer) ResultHolder.cast(holder.awaitBundle(10000), Integer.class);
        if (max == null) {
            return 25;
        }
        return max.intValue();
    }

    public final long nextNonce() {
        ResultHolder holder = new ResultHolder();
        this.executor.execute(new NonceTask(this, holder));
        // If no Long arrives, the nonce is built locally instead. It is a Random seeded from
        // nanoTime XOR wall-clock millis, plus the incremented counter. For example, counter 0
        // becomes 1, and 1 is added to the random long.
        Long nonce = (Long) ResultHolder.cast(holder.awaitBundle(500L), Long.class);
        if (nonce != null) {
            return nonce.longValue();
        }
        Random random = new Random(System.nanoTime() ^ System.currentTimeMillis());
        int count = this.nonceCounter + 1;
        this.nonceCounter = count;
        return random.nextLong() + count;
    }

    public final Bundle retrieveBundle(Bundle bundle, boolean waitForResult) {
        Bundle result;
        ResultHolder holder = new ResultHolder();
        this.executor.execute(new BundleTask(this, bundle, holder));
        // When waitForResult is false, the task still runs, but the caller gets null immediately.
        if (waitForResult) {
            result = holder.awaitBundle(5000L);
        } else {
            result = null;
        }
        return result;
    }

    public final String getAppInstanceId() {
        ResultHolder holder = new ResultHolder();
        // Code 1 selects the app instance id and code 0 (in getGmpAppId) selects the other id.
        // Whatever the holder yields after up to 500 is returned, with no default substituted.
        this.executor.execute(new IdQueryTask(this, holder, 1));
        return holder.awaitString(500L);
    }

    public final String getGmpAppId() {
        ResultHolder holder = new ResultHolder();
        this.executor.execute(new IdQueryTask(this, holder, 0));
        return holder.awaitString(500L);
    }

    public final List<Bundle> getConditionalUserProperties(String name, String prefix) {
        ResultHolder holder = new ResultHolder();
        this.executor.execute(new ConditionalPropertiesTask(this, name, prefix, holder));
        List list = (List) ResultHolder.cast(holder.awaitBundle(5000), List.class);
        // A null result is replaced by an immutable empty list.
        return list == null ? Collections.emptyList() : list;
    }

    public final Map<String, Object> getUserProperties(String name, String prefix, boolean includeInternal) {
        ResultHolder holder;
        Bundle bundle;
        holder = new ResultHolder();
        this.executor.execute(new UserPropertiesTask(this, name, prefix, includeInternal, holder));
        bundle = holder.awaitBundle(5000);
        // A null or empty bundle yields an immutable empty map. Otherwise only Double, Long and
        // String values are kept, and any other type, such as a boolean, is dropped.
        if (bundle != null && bundle.size() != 0) {
            HashMap hashMap = new HashMap(bundle.size());
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if ((value instanceof Double) || (value instanceof Long) || (value instanceof String)) {
                    hashMap.put(key, value);
                }
            }
            return hashMap;
        }
        return Collections.emptyMap();
    }
    
    private MeasurementClient(Context context, String label, String primaryId, String secondaryId, Bundle bundle) {
        MeasurementThreadFactory threadFactory = new MeasurementThreadFactory();
        // Core and maximum size are both 1. Together with allowCoreThreadTimeOut, this lets the
        // single thread exit after 60 seconds idle and be recreated for the next task.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The wrapper hides the ThreadPoolExecutor, so holders of executor cannot reconfigure it.
        this.executor = Executors.unconfigurableExecutorService(threadPoolExecutor);
        this.listenerRegistry = new ListenerRegistry(this);
        this.listenerList = new ArrayList();
        // An IllegalStateException from the google_app_id resource check is swallowed, so
        // construction continues.
        try {
            ResourceChecker.checkResource(context, "google_app_id", AppIdResolver.resolve(context));
        } catch (IllegalStateException e) {
            // ignored
        }
        this.origin = "fa";
        // Initialization is the first task queued, so the FIFO executor runs every later task
        // after it.
        this.executor.execute(new InitTask(this, primaryId, secondaryId, context, bundle));
        Application application = (Application) context.getApplicationContext();
        // A null application context skips only the lifecycle callback registration.
        if (application == null) {
            return;
        }
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleListener(this));
    }
}
