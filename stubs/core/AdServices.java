// Stand-in for Google Mobile Ads internals: the services singleton (zzt).
package core;

import android.content.Context;

import com.google.android.gms.ads.internal.util.AdUtils;

import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;

public class AdServices {
    public static final AdServices INSTANCE = new AdServices();

    public final AdUtils util = new AdUtils();
    public final State state = new State();
    public final TaskTracker taskTracker = new TaskTracker();

    public static class State {
        // set once the SDK is initialised
        public Context context;
    }

    public static class TaskTracker {
        public final Collection<Object> tasks = new ConcurrentLinkedQueue<>();
    }
}
